/*
 * Gives typed access to the privacy dialog's confirm and cancel texts and to the two further
 * texts, tvPrivacy and tvYhxy. All are found once by id at construction, and the binding has no
 * data variable.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.TextView;
import com.telrerix.wifi.R;

public abstract class DialogPrivacyBinding extends BaseDataBinding {
  public final TextView tvOK;
  public final TextView tvCancel;
  public final TextView tvPrivacy;
  public final TextView tvYhxy;

  protected DialogPrivacyBinding(Object component, View root) {
    super(component, root);
    tvOK = root.findViewById(R.id.tvOK);
    tvCancel = root.findViewById(R.id.tvCancel);
    tvPrivacy = root.findViewById(R.id.tvPrivacy);
    tvYhxy = root.findViewById(R.id.tvYhxy);
  }
}
