/*
 * Copies the bean's texts into the row. HistoryBean fields are plain, so nothing is watched, and a
 * later edit shows only after setData or the adapter rebinds the row.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.telrerix.wifi.data.HistoryBean;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {
  public ItemHistoryBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  @Override
  protected void bind(HistoryBean data) {
    time1.setText(data.getTime1());
    time2.setText(data.getTime2());
    speed.setText(data.getSpeed());
    wifiName.setText(data.getWifiName());
  }
}
