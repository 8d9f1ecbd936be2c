/*
 * The concrete binding for the optimization layout; with no variable, bind() stays empty and each
 * pass changes nothing.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityOptimizationBindingImpl extends ActivityOptimizationBinding {
  public ActivityOptimizationBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
