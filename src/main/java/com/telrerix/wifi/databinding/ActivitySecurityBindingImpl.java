package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.telrerix.wifi.BR;
import com.telrerix.wifi.data.SecurityRootBean;
import com.telrerix.wifi.util.BindingImageKt;

public class ActivitySecurityBindingImpl extends ActivitySecurityBinding {
  public ActivitySecurityBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  @Override
  public void setData(SecurityRootBean data) {
    mData = data;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != BR.data) {
      return false;
    }
    setData((SecurityRootBean) variable);
    return true;
  }

  @Override
  protected void bind() {
    if (mData == null) {
      return;
    }
    wifiName.setText(watch(0, mData.getWifiName()));
    status.setText(watch(1, mData.getStatus()));
    num.setText(watch(2, mData.getNum()));
    watch(3, mData.isError());
    updateRegistration(4, mData.getCheckOk());
    BindingImageKt.showSrc(ivResult, mData);
    ivResult.setVisibility(mData.getCheckOk().get() ? View.VISIBLE : View.GONE);
  }
}
