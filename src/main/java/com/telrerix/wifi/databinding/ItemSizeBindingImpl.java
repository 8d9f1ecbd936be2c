/*
 * The concrete binding for this row layout; bind() stays empty, so each pass changes nothing.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemSizeBindingImpl extends ItemSizeBinding {
  public ItemSizeBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
