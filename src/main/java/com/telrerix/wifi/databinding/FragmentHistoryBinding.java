/*
 * Gives typed access to the history tab's list view, found once by id at construction; the layout
 * has no data variable.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.telrerix.wifi.R;

public abstract class FragmentHistoryBinding extends BaseDataBinding {
  public final RecyclerView rv;

  protected FragmentHistoryBinding(Object component, View root) {
    super(component, root);
    rv = root.findViewById(R.id.rv);
  }
}
