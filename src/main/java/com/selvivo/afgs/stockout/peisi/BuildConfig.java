package com.selvivo.afgs.stockout.peisi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
