/*
 * Gives each bindable property name of the launch module a fixed integer id, with _all as 0.
 */
package edu.ralriria.android.launch;

public class BR {
  public static final int _all = 0;

  public static final int pwdMode = 39;

  public static final int pwdModeAgain = 40;

  public static final int pwdModeNew = 41;

  public static final int pwdModeOld = 42;

  public static final int remindMode = 44;

  public static final int state = 56;

  public static final int version = 63;
}
