/*
 * Marker interface with no methods, implemented only to tag a type.
 */
package com.selvivo.interfaces;

public interface IProgressChanged {
}
