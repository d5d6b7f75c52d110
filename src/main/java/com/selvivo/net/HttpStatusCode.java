/*
 * Status values the response wrapper compares against in its status checks.
 */
package com.selvivo.net;

public interface HttpStatusCode {
    public final static int OK = 200;
    public final static int NOT_FOUND = 404;
    public final static int ACCESS_FAILURE = 505;
}
