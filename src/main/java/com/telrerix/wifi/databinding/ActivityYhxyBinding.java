/*
 * Gives no view fields and no variable; the agreement layout is shown as it is.
 */
package com.telrerix.wifi.databinding;

import android.view.View;

public abstract class ActivityYhxyBinding extends BaseDataBinding {
  protected ActivityYhxyBinding(Object component, View root) {
    super(component, root);
  }
}
