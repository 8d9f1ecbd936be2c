package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.telrerix.wifi.BR;
import com.telrerix.wifi.data.SpeedUp;

public class ItemSpeedupBindingImpl extends ItemSpeedupBinding {
  public ItemSpeedupBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  @Override
  public void setData(SpeedUp data) {
    mData = data;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != BR.data) {
      return false;
    }
    setData((SpeedUp) variable);
    return true;
  }

  @Override
  protected void bind() {
    if (mData == null) {
      return;
    }
    name1.setText(watch(0, mData.getName1()));
    name2.setText(watch(1, mData.getName2()));
    updateRegistration(2, mData.isSuccess());
    success.setVisibility(mData.isSuccess().get() ? View.VISIBLE : View.INVISIBLE);
  }
}
