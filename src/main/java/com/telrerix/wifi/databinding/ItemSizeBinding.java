/*
 * Gives no view fields and no variable; this row layout is shown as it is.
 */
package com.telrerix.wifi.databinding;

import android.view.View;

public abstract class ItemSizeBinding extends BaseDataBinding {
  protected ItemSizeBinding(Object component, View root) {
    super(component, root);
  }
}
