/*
 * Shows the privacy-policy dialog that AppConfig.isPrivacyPolicy displays, full width at the
 * bottom. Accepting stores the flag through AppConfig.privacyPolicyTrue, so the dialog does not
 * return on later launches. Declining dismisses it and calls finishListener. Two links open
 * YstkActivity and YhxyActivity without closing the dialog.
 */
package com.telrerix.wifi.util

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telrerix.wifi.R
import com.telrerix.wifi.databinding.DialogPrivacyBinding
import com.telrerix.wifi.ui.YhxyActivity
import com.telrerix.wifi.ui.YstkActivity

/**
 * finishListener runs only when the user declines; a dialog that the system recreates has none.
 */
class PrivacyPolicyDialogFragment(private val finishListener: () -> Unit = {}) : DialogFragment() {

    private lateinit var binding: DialogPrivacyBinding

    var onItemClick: ((View, Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_privacy, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not cancelable, which forces a choice: no back press or outside tap can close it while
        // skipping both the flag and finishListener.
        isCancelable = false
        binding.apply {
            tvCancel.setOnClickListener {
                dismiss()
                // Runs after dismiss; with the listener AppConfig passes, this finishes the
                // activity.
                finishListener()
            }

            tvOK.setOnClickListener {
                dismiss()
                // The flag is saved with commit, so it is stored before the next isPrivacyPolicy
                // check.
                AppConfig.privacyPolicyTrue()
            }

            tvPrivacy.setOnClickListener {
                // Opened from the host activity while the dialog stays up, so the user comes back
                // to the same choice.
                val intent = Intent(activity,YstkActivity::class.java)
                activity?.startActivity(intent)
            }

            tvYhxy.setOnClickListener {
                val intent = Intent(activity,YhxyActivity::class.java)
                activity?.startActivity(intent)
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Uses the same bottom, full-width window layout as GPSDialogFragment, applied once the
        // dialog's window exists.
        val window = dialog!!.window
        val params = window!!.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
    }
}
