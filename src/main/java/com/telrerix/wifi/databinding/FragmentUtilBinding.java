/*
 * Gives typed access to the tools tab's list and its zaijiasu button, each found once by id at
 * construction; the layout has no data variable.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import com.telrerix.wifi.R;

public abstract class FragmentUtilBinding extends BaseDataBinding {
  public final RecyclerView rv;
  public final Button zaijiasu;

  protected FragmentUtilBinding(Object component, View root) {
    super(component, root);
    rv = root.findViewById(R.id.rv);
    zaijiasu = root.findViewById(R.id.zaijiasu);
  }
}
