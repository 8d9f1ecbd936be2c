/*
 * The concrete binding for the network list layout; with no variable, bind() stays empty and each
 * pass changes nothing.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityWifiListBindingImpl extends ActivityWifiListBinding {
  public ActivityWifiListBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
