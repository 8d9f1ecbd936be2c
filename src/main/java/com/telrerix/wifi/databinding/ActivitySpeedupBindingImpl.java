/*
 * The concrete binding for the speed-up layout; with no variable, bind() stays empty and each pass
 * changes nothing.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySpeedupBindingImpl extends ActivitySpeedupBinding {
  public ActivitySpeedupBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
