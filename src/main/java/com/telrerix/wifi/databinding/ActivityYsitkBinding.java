/*
 * Gives no view fields and no variable; this layout is shown as it is.
 */
package com.telrerix.wifi.databinding;

import android.view.View;

public abstract class ActivityYsitkBinding extends BaseDataBinding {
  protected ActivityYsitkBinding(Object component, View root) {
    super(component, root);
  }
}
