/*
 * Exposes this app's custom permission name as a compile-time string constant.
 */
package com.garvotor.app.customer;

public final class Manifest {
  public static final class permission {
    public static final String customer = "getui.permission.GetuiService.com.garvotor.app.customer";
  }
}
