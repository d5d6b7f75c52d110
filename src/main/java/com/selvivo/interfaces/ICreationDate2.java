/*
 * Same creation date accessors as ICreationDate, under snake_case method names.
 */
package com.selvivo.interfaces;

import java.util.Date;

public interface ICreationDate2 {
    Date getcreation_date();

    void setcreation_date(Date creationDate);
}
