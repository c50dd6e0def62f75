/*
 * Fixed integer ids for three binding variable names, starting at zero.
 */
package com.obvevex.app;

public class BR {
  public static final int _all = 0;

  public static final int local_image = 1;

  public static final int viewwmodel = 2;
}
