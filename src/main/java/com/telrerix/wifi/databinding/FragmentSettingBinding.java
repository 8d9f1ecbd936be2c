/*
 * Gives typed access to the settings tab's three texts: toScore, toShare and ystk. Each is found
 * once by id at construction, and the layout has no data variable.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.TextView;
import com.telrerix.wifi.R;

public abstract class FragmentSettingBinding extends BaseDataBinding {
  public final TextView toScore;
  public final TextView toShare;
  public final TextView ystk;

  protected FragmentSettingBinding(Object component, View root) {
    super(component, root);
    toScore = root.findViewById(R.id.toScore);
    toShare = root.findViewById(R.id.toShare);
    ystk = root.findViewById(R.id.ystk);
  }
}
