/*
 * The concrete binding for the privacy policy layout; bind() stays empty, so each pass changes
 * nothing.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityYsitkBindingImpl extends ActivityYsitkBinding {
  public ActivityYsitkBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
