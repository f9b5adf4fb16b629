/*
 * Resource ids for password warnings about length, rules and sameness, and for update messages
 * named new, start, ing, fail, not, cancel, retry and quit.
 */
package edu.ralriria.android.launch;

public final class R$string {
  public static final int password_warn_length = 2131886399;

  public static final int password_warn_rules = 2131886400;

  public static final int password_warn_same = 2131886401;

  public static final int update_cancel = 2131886627;

  public static final int update_fail = 2131886628;

  public static final int update_ing = 2131886629;

  public static final int update_new = 2131886630;

  public static final int update_not = 2131886631;

  public static final int update_quit = 2131886632;

  public static final int update_retry = 2131886633;

  public static final int update_start = 2131886634;
}
