/*
 * Keeps app-wide settings in the application's private SharedPreferences, named after the package,
 * and holds first launch behind the privacy-policy dialog. The object's init resolves the
 * Application and opens the preferences once, so every getValue and setValue call goes through the
 * shared spf and editor. isPrivacyPolicy shows the dialog until privacyPolicyTrue stores the flag,
 * after which it returns at once.
 */
package com.telrerix.wifi.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.telrerix.wifi.R

object AppConfig {


    private const val first = "first"

    private lateinit var instance: Application

    lateinit var spf:SharedPreferences
    lateinit var editor:Editor

    /**
     * Runs on the object's first access, before instance is set, so getApplication has to find the
     * Application by itself.
     */
    init {
        spf = getApplication().getSharedPreferences(getApplication().packageName, Context.MODE_PRIVATE)
        editor = spf.edit()
    }

    fun isPrivacyPolicy(activity: AppCompatActivity){
        // A missing flag reads as false, so the dialog shows on every launch until it is accepted.
        if (getValue(first,false)) return
        // Declining finishes the calling activity.
        val privacyPolicyDialogFragment = PrivacyPolicyDialogFragment {
            activity.finish()
        }
        privacyPolicyDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullScreen)
        privacyPolicyDialogFragment.show(activity.supportFragmentManager, "PrivacyPolicy")
    }

    fun privacyPolicyTrue(){
        setValue(first,true)
    }

    fun getApplication(): Application {
        // Resolve the running application through ActivityThread when not set yet
        if (!::instance.isInitialized) {
            // Calls the static ActivityThread.currentApplication() by reflection; a null result
            // makes the cast throw.
            instance = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Application
        }
        return instance
    }

    fun setValue(key:String, value:Int){
        editor.putInt(key,value)
        // commit writes synchronously, so each setter blocks until the value is stored; all
        // overloads share the one editor.
        editor.commit()
    }

    fun setValue(key:String,value:Boolean){
        editor.putBoolean(key,value)
        editor.commit()
    }

    fun setValue(key: String,value: Float){
        editor.putFloat(key,value)
        editor.commit()
    }

    fun setValue(key: String,value:Long){
        editor.putLong(key,value)
        editor.commit()
    }

    fun setValue(key: String,value: String){
        editor.putString(key,value)
        editor.commit()
    }

    fun getValue(key: String,defValue:Int) = spf.getInt(key,defValue)

    fun getValue(key: String,defValue:Boolean) = spf.getBoolean(key,defValue)

    fun getValue(key: String,defValue:Float) = spf.getFloat(key,defValue)

    fun getValue(key: String,defValue:Long) = spf.getLong(key,defValue)

    /**
     * Unlike the other getters, this returns String?, since getString is declared nullable.
     */
    fun getValue(key: String,defValue:String) = spf.getString(key,defValue)

}
