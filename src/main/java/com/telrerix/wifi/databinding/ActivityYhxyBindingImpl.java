/*
 * The concrete binding for the agreement layout; bind() stays empty, so each pass changes nothing.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityYhxyBindingImpl extends ActivityYhxyBinding {
  public ActivityYhxyBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
