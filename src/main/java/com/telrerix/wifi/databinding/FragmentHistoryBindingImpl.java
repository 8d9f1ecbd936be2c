/*
 * The concrete binding for the history tab; bind() stays empty, so each pass changes nothing.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {
  public FragmentHistoryBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
