/*
 * The concrete binding for the GPS dialog; bind() stays empty, so each pass changes nothing.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogGpsBindingImpl extends DialogGpsBinding {
  public DialogGpsBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
