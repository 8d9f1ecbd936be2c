/*
 * The concrete binding for the privacy dialog; bind() stays empty, so each pass changes nothing.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {
  public DialogPrivacyBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
