/*
 * Read-write accessor pair for the creation user id string.
 */
package com.selvivo.interfaces;

public interface ICreationUserId {
    String getCreationUserId();

    void setCreationUserId(String creationUserId);
}
