package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.telrerix.wifi.BR;
import com.telrerix.wifi.data.Security;
import com.telrerix.wifi.util.BindingImageKt;

public class ItemSecurityBindingImpl extends ItemSecurityBinding {
  public ItemSecurityBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  @Override
  public void setData(Security data) {
    mData = data;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != BR.data) {
      return false;
    }
    setData((Security) variable);
    return true;
  }

  @Override
  protected void bind() {
    if (mData == null) {
      return;
    }
    name.setText(watch(0, mData.getName()));
    updateRegistration(1, mData.getStatus());
    BindingImageKt.showSrc(status, mData);
  }
}
