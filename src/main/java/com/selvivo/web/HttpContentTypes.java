package com.selvivo.web;

/**
 * Content-Type values for HTTP requests.
 */
public class HttpContentTypes {
    public static final String Application_OctetStream = "application/octet-stream";
}
