/*
 * Lifecycle contract with boolean start and stop that may throw, plus Closeable's close.
 */
package com.selvivo.interfaces;

import java.io.Closeable;

public interface IControlable extends Closeable {

    boolean start() throws Exception;

    boolean stop() throws Exception;

}
