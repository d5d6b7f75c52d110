/*
 * Same accessors as ICreationUserId, under snake_case method names.
 */
package com.selvivo.interfaces;

public interface ICreationUserId2 {
    String getcreation_user_id();

    void setcreation_user_id(String creationUserId);
}
