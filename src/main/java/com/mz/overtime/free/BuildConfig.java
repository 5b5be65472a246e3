package com.mz.overtime.free;

/**
 * Build values (the Maven build has one release flavour).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mz.overtime.free";
  public static final String FLAVOR = "official";
}
