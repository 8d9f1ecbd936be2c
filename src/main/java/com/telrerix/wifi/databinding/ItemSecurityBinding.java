/*
 * Gives typed access to a check row's name text and status image, and takes a Security as its data
 * variable. Both views are found once by id at construction.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.telrerix.wifi.R;
import com.telrerix.wifi.data.Security;

public abstract class ItemSecurityBinding extends BaseVariableBinding<Security> {
  public final TextView name;
  public final ImageView status;

  protected ItemSecurityBinding(Object component, View root) {
    super(component, root);
    name = root.findViewById(R.id.name);
    status = root.findViewById(R.id.status);
  }
}
