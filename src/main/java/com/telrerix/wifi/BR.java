/*
 * Numbers the bindable names 0 to 4, which the mapper converts back to strings.
 */
package com.telrerix.wifi;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int size = 2;

  public static final int tab = 3;

  public static final int viewModel = 4;
}
