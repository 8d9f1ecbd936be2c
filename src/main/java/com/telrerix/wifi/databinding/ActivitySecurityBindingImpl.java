/*
 * Writes the header bean onto the screen: the three texts, the result image and that image's
 * visibility. Each field is registered under its own slot, 0 to 4.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.telrerix.wifi.data.SecurityRootBean;
import com.telrerix.wifi.util.BindingImageKt;

public class ActivitySecurityBindingImpl extends ActivitySecurityBinding {
  public ActivitySecurityBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  @Override
  protected void bind(SecurityRootBean data) {
    wifiName.setText(watch(0, data.getWifiName()));
    status.setText(watch(1, data.getStatus()));
    num.setText(watch(2, data.getNum()));
    // isError is registered but not shown as text, so a change to it still reruns bind and
    // refreshes ivResult.
    watch(3, data.isError());
    updateRegistration(4, data.getCheckOk());
    BindingImageKt.showSrc(ivResult, mData);
    ivResult.setVisibility(data.getCheckOk().get() ? View.VISIBLE : View.GONE);
  }
}
