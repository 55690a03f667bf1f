/*
 * Immutable record; with no equals override, two beacons with the same url stay distinct in
 * BeaconQueues' in-flight set.
 */
package com.brarotra.sdk.internal.beacon;

/** One address to call, its name for the logs and when it was added, in milliseconds. */
public class Beacon {
    public final String url;
    public final String name;
    public final long timestamp;

    public Beacon(String url, String name, long timestamp) {
        this.url = url;
        this.name = name;
        this.timestamp = timestamp;
    }
}
