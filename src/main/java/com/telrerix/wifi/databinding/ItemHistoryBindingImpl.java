package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.telrerix.wifi.BR;
import com.telrerix.wifi.data.HistoryBean;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {
  public ItemHistoryBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  @Override
  public void setData(HistoryBean data) {
    mData = data;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != BR.data) {
      return false;
    }
    setData((HistoryBean) variable);
    return true;
  }

  @Override
  protected void bind() {
    if (mData == null) {
      return;
    }
    time1.setText(mData.getTime1());
    time2.setText(mData.getTime2());
    speed.setText(mData.getSpeed());
    wifiName.setText(mData.getWifiName());
  }
}
