/*
 * Gives typed access to a history row's four texts and takes a HistoryBean as its data variable.
 * Each view is found once by id, and the Impl subclass copies the bean's texts into them on every
 * bind.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.TextView;
import com.telrerix.wifi.R;
import com.telrerix.wifi.data.HistoryBean;

public abstract class ItemHistoryBinding extends BaseVariableBinding<HistoryBean> {
  public final TextView time1;
  public final TextView time2;
  public final TextView speed;
  public final TextView wifiName;

  protected ItemHistoryBinding(Object component, View root) {
    super(component, root);
    time1 = root.findViewById(R.id.time1);
    time2 = root.findViewById(R.id.time2);
    speed = root.findViewById(R.id.speed);
    wifiName = root.findViewById(R.id.wifiName);
  }
}
