/*
 * Gives typed access to the eight labels of the network details screen, and takes a WiFiInfoBean
 * as its data variable. Each label uses the id named like the bean field it shows. A label missing
 * from the layout stays null and makes bind throw.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.TextView;
import com.telrerix.wifi.R;
import com.telrerix.wifi.data.WiFiInfoBean;

public abstract class ActivityWifiinfoBinding extends BaseVariableBinding<WiFiInfoBean> {
  public final TextView encrypt;
  public final TextView mac;
  public final TextView gateWay;
  public final TextView mask;
  public final TextView ip;
  public final TextView wifiLevel;
  public final TextView dns1;
  public final TextView dns2;

  protected ActivityWifiinfoBinding(Object component, View root) {
    super(component, root);
    encrypt = root.findViewById(R.id.encrypt);
    mac = root.findViewById(R.id.mac);
    gateWay = root.findViewById(R.id.gateWay);
    mask = root.findViewById(R.id.mask);
    ip = root.findViewById(R.id.ip);
    wifiLevel = root.findViewById(R.id.wifiLevel);
    dns1 = root.findViewById(R.id.dns1);
    dns2 = root.findViewById(R.id.dns2);
  }
}
