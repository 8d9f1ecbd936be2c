package com.telrerix.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import com.telrerix.wifi.R;
import com.telrerix.wifi.data.SpeedUp;

public abstract class ItemSpeedupBinding extends BaseDataBinding {
  public final TextView name1;
  public final TextView name2;
  public final ImageView success;

  @Bindable
  protected SpeedUp mData;

  protected ItemSpeedupBinding(Object component, View root) {
    super(component, root);
    name1 = root.findViewById(R.id.name1);
    name2 = root.findViewById(R.id.name2);
    success = root.findViewById(R.id.success);
  }

  public abstract void setData(SpeedUp data);

  public SpeedUp getData() {
    return mData;
  }
}
