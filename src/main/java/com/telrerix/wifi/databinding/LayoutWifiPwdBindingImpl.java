/*
 * The concrete binding for this layout; bind() stays empty, so each pass changes nothing.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutWifiPwdBindingImpl extends LayoutWifiPwdBinding {
  public LayoutWifiPwdBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
