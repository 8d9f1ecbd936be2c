/*
 * Gives typed access to the speed-up screen's list and image view, each found once by id at
 * construction; there is no data variable, so nothing is bound.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.telrerix.wifi.R;

public abstract class ActivitySpeedupBinding extends BaseDataBinding {
  public final RecyclerView rv;
  public final ImageView huojian;

  protected ActivitySpeedupBinding(Object component, View root) {
    super(component, root);
    rv = root.findViewById(R.id.rv);
    huojian = root.findViewById(R.id.huojian);
  }
}
