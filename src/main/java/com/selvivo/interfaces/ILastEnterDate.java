/*
 * Reads a last-enter Date and renews it through a no-argument call.
 */
package com.selvivo.interfaces;

import java.util.Date;

public interface ILastEnterDate {
    Date getLastEnterDate();

    void renewLastEnterDate();
}
