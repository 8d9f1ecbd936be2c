/*
 * Writes the two names and shows the success image only while isSuccess is true. INVISIBLE instead
 * of GONE keeps the image's space, so the row's layout does not shift when a step succeeds.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.telrerix.wifi.data.SpeedUp;

public class ItemSpeedupBindingImpl extends ItemSpeedupBinding {
  public ItemSpeedupBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  @Override
  protected void bind(SpeedUp data) {
    name1.setText(watch(0, data.getName1()));
    name2.setText(watch(1, data.getName2()));
    updateRegistration(2, data.isSuccess());
    success.setVisibility(data.isSuccess().get() ? View.VISIBLE : View.INVISIBLE);
  }
}
