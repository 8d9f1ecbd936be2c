/*
 * Gives typed access to the GPS dialog's confirm and cancel texts, found once by id at
 * construction; the binding has no data variable.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.TextView;
import com.telrerix.wifi.R;

public abstract class DialogGpsBinding extends BaseDataBinding {
  public final TextView tvOK;
  public final TextView tvCancel;

  protected DialogGpsBinding(Object component, View root) {
    super(component, root);
    tvOK = root.findViewById(R.id.tvOK);
    tvCancel = root.findViewById(R.id.tvCancel);
  }
}
