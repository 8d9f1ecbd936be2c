/*
 * Every layout, tag and id lookup goes through the merged mapper to the app's mapper, which is
 * added once at construction.
 */
package androidx.databinding;

/**
 * Written by hand in place of the data binding compiler's output: DataBindingUtil creates this
 * class, and it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telrerix.wifi.DataBinderMapperImpl());
  }
}
