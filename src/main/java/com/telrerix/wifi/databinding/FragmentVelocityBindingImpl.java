/*
 * The concrete binding for the speed tab; bind() stays empty, so each pass changes nothing.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentVelocityBindingImpl extends FragmentVelocityBinding {
  public FragmentVelocityBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
