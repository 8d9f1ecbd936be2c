/*
 * Holds the single variable and passes it to the typed bind(T). setData stores the value and
 * invalidates the binding, so the next pass reads the new value. While the variable is null, no
 * pass writes anything and the views keep their layout values.
 */
package com.telrerix.wifi.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import com.telrerix.wifi.BR;

/**
 * Written by hand, as the data binding compiler is not served: a binding whose layout has the one
 * variable "data", which bind(T) reads onto the views.
 */
public abstract class BaseVariableBinding<T> extends BaseDataBinding {
  @Bindable
  protected T mData;

  protected BaseVariableBinding(Object component, View root) {
    super(component, root);
  }

  public T getData() {
    return mData;
  }

  public void setData(T data) {
    mData = data;
    invalidateAll();
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != BR.data) {
      return false;
    }
    // A value of the wrong type is not caught here; it fails with a ClassCastException when
    // bind(T) runs.
    setData((T) variable);
    return true;
  }

  @Override
  protected void bind() {
    if (mData != null) {
      bind(mData);
    }
  }

  protected abstract void bind(T data);
}
