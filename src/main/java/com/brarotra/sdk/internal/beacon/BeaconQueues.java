/*
 * pending is a thread-safe first-in, first-out queue and inFlight a synchronized set. pending is
 * not final, so the queue can be replaced, and iterating inFlight still needs a lock on the set.
 */
package com.brarotra.sdk.internal.beacon;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Beacons waiting to be called, and those whose call has not answered yet. */
public class BeaconQueues {
    public BlockingQueue<Beacon> pending = new LinkedBlockingQueue<Beacon>();
    public final Set<Beacon> inFlight = Collections.synchronizedSet(new HashSet<Beacon>());
}
