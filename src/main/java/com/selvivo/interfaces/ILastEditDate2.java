/*
 * Same last-edit date accessors as ILastEditDate, under snake_case method names.
 */
package com.selvivo.interfaces;

import java.util.Date;

public interface ILastEditDate2 {
    Date getlast_edit_date();

    void setlast_edit_date(Date lastEditDate);
}
