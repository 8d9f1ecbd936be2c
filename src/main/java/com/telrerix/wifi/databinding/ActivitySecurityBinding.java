/*
 * Gives typed access to the security screen's header views and list, and takes a SecurityRootBean
 * as its data variable. Each view is found once by id in the constructor. A view missing from the
 * layout leaves its field null.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.telrerix.wifi.R;
import com.telrerix.wifi.data.SecurityRootBean;

public abstract class ActivitySecurityBinding extends BaseVariableBinding<SecurityRootBean> {
  public final ImageView ivAnim;
  public final ImageView ivResult;
  public final TextView wifiName;
  public final TextView status;
  public final TextView num;
  public final RecyclerView rv;

  protected ActivitySecurityBinding(Object component, View root) {
    super(component, root);
    ivAnim = root.findViewById(R.id.ivAnim);
    ivResult = root.findViewById(R.id.ivResult);
    wifiName = root.findViewById(R.id.wifiName);
    status = root.findViewById(R.id.status);
    num = root.findViewById(R.id.num);
    rv = root.findViewById(R.id.rv);
  }
}
