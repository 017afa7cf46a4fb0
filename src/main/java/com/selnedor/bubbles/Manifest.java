package com.selnedor.bubbles;

public final class Manifest {

  /**
   * The permission name starts with the application id from BuildConfig.
   */
  public static final class permission {
    /**
     * Permission required for C2D messaging.
     */
    public static final String C2D_MESSAGE = "com.selnedor.jewelgems.permission.C2D_MESSAGE";
  }
}
