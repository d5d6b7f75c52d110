/*
 * Four kinds of client alert, as held by ClientAlertOptions.type.
 */
package com.selvivo.web;

public enum ClientAlertType {
    Alert,
    Prompt,
    Confirm,
    Progress
}
