/*
 * Holds one analytics event. At construction it snapshots the local time, the latest SpeedChecker
 * value and the network type. toJson then writes these, with the ids and payload, into a
 * JSONObject for StatSender.
 */
package com.brarotra.sdk.internal.stats;

import android.content.Context;

import com.brarotra.sdk.internal.util.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class StatEvent {

    private String requestId;
    private String sessionId;
    private int zone;
    private String time;
    private String type;
    private float speed;
    private String networkType;
    private JSONObject data;
    private String event;

    public StatEvent(String sessionId, String requestId, int zone, String type, String event, JSONObject data, Context context) {
        this.sessionId = sessionId;
        this.requestId = requestId;
        this.zone = zone;
        this.type = type;
        // The pattern gives local time with milliseconds and a numeric UTC offset such as +0000;
        // Locale.US keeps the digits ASCII.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        this.time = sdf.format(new Date());
        // A value of -1 means the last check failed or no check has finished yet.
        this.speed = SpeedChecker.getSpeed();
        this.networkType = NetworkUtils.getNetworkType(context);
        this.event = event;
        this.data = data;
    }

    public JSONObject toJson() {
        JSONObject out = new JSONObject();
        try {
            out.put("sid", this.sessionId);
            out.put("rid", this.requestId);
            out.put("zone", this.zone);
            out.put("time", this.time);
            out.put("type", this.type);
            out.put("speed", this.speed);
            out.put("network_type", this.networkType);
            // org.json drops a key whose value is null, so a null data, id or network type is left
            // out rather than written as null.
            out.put("data", this.data);
            out.put("event", this.event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return out;
    }
}
