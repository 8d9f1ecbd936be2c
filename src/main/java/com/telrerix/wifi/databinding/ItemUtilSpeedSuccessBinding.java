/*
 * Gives typed access to a finished speed-up row's icon and two texts, and takes a SpeedUp as its
 * data variable. Each view is found once by id at construction.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.telrerix.wifi.R;
import com.telrerix.wifi.data.SpeedUp;

public abstract class ItemUtilSpeedSuccessBinding extends BaseVariableBinding<SpeedUp> {
  public final ImageView icon;
  public final TextView name1;
  public final TextView name2;

  protected ItemUtilSpeedSuccessBinding(Object component, View root) {
    super(component, root);
    icon = root.findViewById(R.id.icon);
    name1 = root.findViewById(R.id.name1);
    name2 = root.findViewById(R.id.name2);
  }
}
