/*
 * Plain mutable settings for a client alert, with isWaiting defaulting to false.
 */
package com.selvivo.web;

public class ClientAlertOptions {

    public String msg;
    public String title;
    public String yesUrl;
    public String noUrl;
    public ClientAlertType type;
    public boolean isWaiting = false;
    public String waitingUrl;
}
