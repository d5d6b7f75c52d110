package com.selvivo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
