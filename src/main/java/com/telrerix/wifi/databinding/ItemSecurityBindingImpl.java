/*
 * Shows the item's name and hands the whole item to showSrc for the status image. Name and status
 * take slots 0 and 1, so a change to status alone reruns bind.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.telrerix.wifi.data.Security;
import com.telrerix.wifi.util.BindingImageKt;

public class ItemSecurityBindingImpl extends ItemSecurityBinding {
  public ItemSecurityBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  @Override
  protected void bind(Security data) {
    name.setText(watch(0, data.getName()));
    updateRegistration(1, data.getStatus());
    BindingImageKt.showSrc(status, mData);
  }
}
