/*
 * Read-write accessor pair for the last-edit user id string.
 */
package com.selvivo.interfaces;

public interface ILastEditUserId {
    String getLastEditUserId();

    void setLastEditUserId(String lastEditUserId);
}
