/*
 * Declares an empty public class with no members or behavior.
 */
package com.telrerix.wifi;

public class DataBindingTriggerClass {
}
