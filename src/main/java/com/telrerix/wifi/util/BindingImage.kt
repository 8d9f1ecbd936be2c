/*
 * Data-binding adapters for the showSrc attribute, where the overload is chosen by the bound
 * value's type. A plain resource id is set directly. A Security item's status picks a success icon
 * or an error icon, or hides the view. A SecurityRootBean's error flag picks the large error image
 * or the launcher icon.
 */
package com.telrerix.wifi.util

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.telrerix.wifi.R
import com.telrerix.wifi.data.Security
import com.telrerix.wifi.data.SecurityRootBean

@BindingAdapter("showSrc")
fun showSrc(iv:ImageView,res: Int){
    iv.setImageResource(res)
}

@BindingAdapter("showSrc")
fun showSrc(iv:ImageView,security: Security){
    // Only statuses 2 and 3 show an icon; any other status hides the image.
    when(security.status.get()){
        2->{
            iv.setImageResource(R.mipmap.speed_success)
            iv.visibility = View.VISIBLE
        }
        3->{
            iv.setImageResource(R.mipmap.security_err)
            iv.visibility = View.VISIBLE
        }
        else -> iv.visibility = View.GONE
    }
}

@BindingAdapter("showSrc")
fun showSrc(iv:ImageView,data:SecurityRootBean){
    // Comparing with == true treats anything but true as no error.
    if (data.isError.get() == true){
        iv.setImageResource(R.mipmap.security_big_err)
    }else{
        iv.setImageResource(R.mipmap.ic_launcher)
    }

}
