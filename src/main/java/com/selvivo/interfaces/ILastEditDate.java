/*
 * Read-write accessor pair for a last-edit java.util.Date value.
 */
package com.selvivo.interfaces;

import java.util.Date;

public interface ILastEditDate {
    Date getLastEditDate();

    void setLastEditDate(Date lastEditDate);
}
