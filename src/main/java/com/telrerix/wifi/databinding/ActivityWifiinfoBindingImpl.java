package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.telrerix.wifi.BR;
import com.telrerix.wifi.data.WiFiInfoBean;

public class ActivityWifiinfoBindingImpl extends ActivityWifiinfoBinding {
  public ActivityWifiinfoBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  @Override
  public void setData(WiFiInfoBean data) {
    mData = data;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != BR.data) {
      return false;
    }
    setData((WiFiInfoBean) variable);
    return true;
  }

  @Override
  protected void bind() {
    if (mData == null) {
      return;
    }
    encrypt.setText(watch(0, mData.getEncrypt()));
    mac.setText(watch(1, mData.getMac()));
    gateWay.setText(watch(2, mData.getGateWay()));
    mask.setText(watch(3, mData.getMask()));
    ip.setText(watch(4, mData.getIp()));
    wifiLevel.setText(watch(5, mData.getWifiLevel()));
    dns1.setText(watch(6, mData.getDns1()));
    dns2.setText(watch(7, mData.getDns2()));
  }
}
