/*
 * Gives typed access to a speed-up row's two texts and its success image, and takes a SpeedUp as
 * its data variable. Each view is found once by id at construction.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.telrerix.wifi.R;
import com.telrerix.wifi.data.SpeedUp;

public abstract class ItemSpeedupBinding extends BaseVariableBinding<SpeedUp> {
  public final TextView name1;
  public final TextView name2;
  public final ImageView success;

  protected ItemSpeedupBinding(Object component, View root) {
    super(component, root);
    name1 = root.findViewById(R.id.name1);
    name2 = root.findViewById(R.id.name2);
    success = root.findViewById(R.id.success);
  }
}
