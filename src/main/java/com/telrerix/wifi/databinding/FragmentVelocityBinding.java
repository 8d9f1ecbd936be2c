/*
 * Gives typed access to the speed tab's views: the network name and speed texts, the speedTest
 * button and the four buttons named after other screens. All are found once by id in the
 * constructor. With no data variable, the texts change only when code sets them.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.telrerix.wifi.R;

public abstract class FragmentVelocityBinding extends BaseDataBinding {
  public final TextView wifiName;
  public final Button speedTest;
  public final TextView speed;
  public final Button toSecurity;
  public final Button toWifiInfo;
  public final Button toWifiList;
  public final Button toOptimization;

  protected FragmentVelocityBinding(Object component, View root) {
    super(component, root);
    wifiName = root.findViewById(R.id.wifiName);
    speedTest = root.findViewById(R.id.speedTest);
    speed = root.findViewById(R.id.speed);
    toSecurity = root.findViewById(R.id.toSecurity);
    toWifiInfo = root.findViewById(R.id.toWifiInfo);
    toWifiList = root.findViewById(R.id.toWifiList);
    toOptimization = root.findViewById(R.id.toOptimization);
  }
}
