/*
 * Exposes a single read-only String id on an implementing object.
 */
package com.selvivo.interfaces;

public interface IId {
    String getId();
}
