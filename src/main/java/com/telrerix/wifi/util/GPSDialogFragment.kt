/*
 * Shows a bottom-anchored, full-width dialog that asks the user to turn on location. OK dismisses
 * it and opens the system location settings for a result; Cancel only dismisses.
 */
package com.telrerix.wifi.util

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.telrerix.wifi.R
import com.telrerix.wifi.databinding.DialogGpsBinding

/**
 * previous receives the location-settings result with request code 10, so its onActivityResult
 * must check for that code. A dialog that the system recreates has none and uses the fragment that
 * shows it.
 */
class GPSDialogFragment(private val previous: Fragment? = null) : DialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated, so it is ready before the click listeners are
     * attached.
     */
    private lateinit var binding: DialogGpsBinding

    var onItemClick: ((View, Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_gps, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do nothing, so the dialog closes only through tvOK or
        // tvCancel.
        isCancelable = false
        binding.apply {
            tvOK.setOnClickListener {
                dismiss()
                // The settings request comes from previous or, without it, the parent fragment;
                // requireParentFragment throws when the dialog is not hosted by a fragment.
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                (previous ?: requireParentFragment()).startActivityForResult(intent, 10)
            }

            tvCancel.setOnClickListener {
                dismiss()
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after the dialog and its window exist, so the window layout can be changed
        // here.
        val window = dialog!!.window
        val params = window!!.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the attributes back is what makes the window apply the new gravity and width.
        dialog!!.window!!.attributes = params
    }
}
