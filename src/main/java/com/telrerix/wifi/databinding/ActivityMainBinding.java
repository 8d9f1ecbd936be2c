/*
 * Gives typed access to the main layout's four tab views, each found once by id at construction.
 * MainActivity adds the click listeners and switches which tab is selected.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.TextView;
import com.telrerix.wifi.R;

public abstract class ActivityMainBinding extends BaseDataBinding {
  public final TextView tab1;
  public final TextView tab2;
  public final TextView tab3;
  public final TextView tab4;

  protected ActivityMainBinding(Object component, View root) {
    super(component, root);
    tab1 = root.findViewById(R.id.tab1);
    tab2 = root.findViewById(R.id.tab2);
    tab3 = root.findViewById(R.id.tab3);
    tab4 = root.findViewById(R.id.tab4);
  }
}
