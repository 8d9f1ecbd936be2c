/*
 * The concrete binding for the tools tab; bind() stays empty, so nothing is bound.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentUtilBindingImpl extends FragmentUtilBinding {
  public FragmentUtilBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
