/*
 * The two verbs a request can return from getMethod.
 */
package com.brarotra.sdk.internal.server.request;

/**
 * HTTP methods of HttpRequest; the constant name is the method sent.
 */
public enum HttpMethod {
    GET,
    POST
}
