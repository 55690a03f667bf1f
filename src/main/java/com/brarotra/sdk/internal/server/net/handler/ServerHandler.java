package com.brarotra.sdk.internal.server.net.handler;

/**
 * Type of the handler field that BraroTraService declares; the service does not use it yet.
 */
public class ServerHandler {
}
