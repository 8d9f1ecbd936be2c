/*
 * One dirty flag drives the library's rebind cycle. A field change or invalidateAll sets it.
 * executeBindings clears it before calling bind, so a field that changes during bind asks for one
 * more pass.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Written by hand, as the data binding compiler is not served: the parts that every binding of
 * this app shares. A binding with a variable overrides bind(), which reads the variable onto the
 * views; each observable it reads through watch or updateRegistration rebinds it when it changes.
 * setVariable takes no variable here: BaseVariableBinding takes "data".
 */
public abstract class BaseDataBinding extends ViewDataBinding {
  private boolean dirty = true;

  protected BaseDataBinding(Object component, View root) {
    // 8 is the number of observable slots, so every slot id passed to watch or updateRegistration
    // must lie between 0 and 7.
    super(component, root, 8);
    setRootTag(root);
  }

  protected void bind() {
  }

  protected <T> T watch(int localFieldId, ObservableField<T> field) {
    updateRegistration(localFieldId, field);
    return field.get();
  }

  @Override
  protected void executeBindings() {
    dirty = false;
    bind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true makes the library schedule a rebind, whichever field changed.
    dirty = true;
    return true;
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }
}
