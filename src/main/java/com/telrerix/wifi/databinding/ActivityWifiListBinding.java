/*
 * Gives typed access to the network list screen's two buttons and its list, each found once by id
 * at construction. The layout has no data variable, so the binding offers only these views.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import com.telrerix.wifi.R;

public abstract class ActivityWifiListBinding extends BaseDataBinding {
  public final Button openWifi;
  public final Button scanWifi;
  public final RecyclerView rv;

  protected ActivityWifiListBinding(Object component, View root) {
    super(component, root);
    openWifi = root.findViewById(R.id.openWifi);
    scanWifi = root.findViewById(R.id.scanWifi);
    rv = root.findViewById(R.id.rv);
  }
}
