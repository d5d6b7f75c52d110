package com.selvivo.sys;

import java.io.Serializable;

/**
 * An installed application, listed by SoftwareInfo.
 */
public class InstalledApplicationInfo implements Serializable {
}
