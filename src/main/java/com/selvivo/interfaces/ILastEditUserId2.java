/*
 * Same accessors as ILastEditUserId, under snake_case method names.
 */
package com.selvivo.interfaces;

public interface ILastEditUserId2 {
    String getlast_edit_user_id();

    void setlast_edit_user_id(String lastEditUserId);
}
