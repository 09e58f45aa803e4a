/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.jalrinex.app.android.ngsy;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.jalrinex.app.android.ngsy.permission.JPUSH_MESSAGE";
  }
}
