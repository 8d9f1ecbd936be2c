/*
 * Copies the eight bean fields into their labels and registers each field in slots 0 to 7, the
 * eight slots that BaseDataBinding reserves. A change to any one field reruns the whole bind.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.telrerix.wifi.data.WiFiInfoBean;

public class ActivityWifiinfoBindingImpl extends ActivityWifiinfoBinding {
  public ActivityWifiinfoBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  @Override
  protected void bind(WiFiInfoBean data) {
    // A field that holds null shows as empty text.
    encrypt.setText(watch(0, data.getEncrypt()));
    mac.setText(watch(1, data.getMac()));
    gateWay.setText(watch(2, data.getGateWay()));
    mask.setText(watch(3, data.getMask()));
    ip.setText(watch(4, data.getIp()));
    wifiLevel.setText(watch(5, data.getWifiLevel()));
    dns1.setText(watch(6, data.getDns1()));
    dns2.setText(watch(7, data.getDns2()));
  }
}
