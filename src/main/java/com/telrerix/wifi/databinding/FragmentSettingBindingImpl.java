/*
 * The concrete binding for the settings tab; bind() stays empty, so each pass changes nothing.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {
  public FragmentSettingBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
