/*
 * Read-write accessor pair for a java.util.Date creation timestamp.
 */
package com.selvivo.interfaces;

import java.util.Date;

public interface ICreationDate {
    Date getCreationDate();

    void setCreationDate(Date creationDate);
}
