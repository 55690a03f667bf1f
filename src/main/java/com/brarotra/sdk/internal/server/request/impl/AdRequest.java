package com.brarotra.sdk.internal.server.request.impl;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.brarotra.sdk.common.BraroTra;
import com.brarotra.sdk.internal.server.request.HttpRequest;
import com.brarotra.sdk.internal.server.request.RequestDispatcher;
import com.brarotra.sdk.internal.server.request.impl.data.LoadAdData;
import com.brarotra.sdk.internal.server.response.BaseResponse;
import com.brarotra.sdk.internal.util.DataCollector;
import com.brarotra.sdk.internal.util.DeviceUtils;
import com.brarotra.sdk.internal.util.LocationUtils;
import com.brarotra.sdk.internal.util.ModelUtils;
import com.brarotra.sdk.internal.util.ScreenUtils;
import com.brarotra.sdk.internal.util.SdkPreferences;
import com.brarotra.sdk.internal.util.UserAgentUtils;
import com.brarotra.sdk.internal.util.network.NetworkSettings;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad request whose JSON body is assembled from app, user and device info. The URL is the same for
 * every subclass.
 */
public abstract class AdRequest<S extends BaseResponse> extends HttpRequest<S, LoadAdData> {

    JSONObject serverData = null;

    public AdRequest(RequestDispatcher dispatcher, LoadAdData data, int requestId) {
        super(dispatcher, data, requestId);
    }

    /**
     * The top-level "type" comes from getAdType, and "zone_id" inside "ad" carries data.zoneId.
     */
    public final JSONObject buildRequestBody() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("api_version", 10);
        body.put("sdk_version", "2.0.4");
        body.put("type", getAdType());
        body.put("ad", buildAppInfo());
        body.put("user", buildUserInfo());
        body.put("device", buildDeviceInfo());
        return body;
    }

    private JSONObject buildAppInfo() throws JSONException {
        Context context = getContext();
        JSONObject body = new JSONObject();
        body.put("appname", context.getPackageName());
        List<String> hashes = DeviceUtils.getSignatureHashes(context);
        JSONArray hashArray = new JSONArray();
        for (String hash : hashes) {
            hashArray.put(hash);
        }
        body.put("signatures", hashArray);
        // Any orientation other than portrait, including undefined, is reported as landscape.
        String orientation = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? "portrait" : "landscape";
        body.put("orientation", orientation);
        body.put("coppa", BraroTra.isCoppa());
        body.put("zone_id", data.zoneId);
        // Screen size failures are swallowed so the rest of the app info still goes out.
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            body.put("width", width);
            body.put("height", height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        body.put("dnt", BraroTra.isDnt());
        body.put("mraid", true);
        body.put("testing", BraroTra.isTesting());
        return body;
    }

    /**
     * Each block has its own try, so a missing telephony service or location only leaves those
     * keys out. This method never throws.
     */
    private JSONObject buildUserInfo() {
        Context context = getContext();
        JSONObject body = new JSONObject();
        try {
            TelephonyManager telMan = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telMan != null) {
                String opCode = telMan.getNetworkOperator();
                String carrierName = telMan.getNetworkOperatorName();
                body.put("carrier", carrierName);
                // The first three digits are the mcc and the rest the mnc, so "310260" gives mcc
                // 310 and mnc 260. A shorter string throws and is swallowed, with "carrier"
                // already put.
                if (!TextUtils.isEmpty(opCode)) {
                    int mcc = Integer.parseInt(opCode.substring(0, 3));
                    int mnc = Integer.parseInt(opCode.substring(3));
                    body.put("mcc", mcc);
                    body.put("mnc", mnc);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Location location = LocationUtils.getLocation(context);
            if (location != null) {
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                body.put("latitude", latitude);
                body.put("longitude", longitude);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * Most fields sit in their own try so one failure drops only that key. The "data" block at the
     * end is outside any try, so a JSONException there fails the whole body.
     */
    private JSONObject buildDeviceInfo() throws JSONException {
        Context context = getContext();
        JSONObject body = new JSONObject();
        JSONObject devIds = buildDeviceIds();
        if (devIds != null) {
            body.put("ids", devIds);
        }
        try {
            body.put("ua", UserAgentUtils.getUserAgent(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        body.put("os", "android");
        try {
            body.put("os_version", Build.VERSION.RELEASE);
            body.put("os_code", Build.VERSION.SDK_INT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            boolean tablet = ScreenUtils.isTablet(context);
            String type = tablet ? "tablet" : "phone";
            body.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            body.put("model", ModelUtils.getModel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            float scale = metrics.density;
            float ppi = metrics.densityDpi;
            body.put("width", width);
            body.put("height", height);
            body.put("ppi", ppi);
            body.put("scale", scale);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // getOffset returns milliseconds, which are converted to minutes. For example,
            // UTC+5:30 is 19800000 ms, giving 330.
            int offset = TimeZone.getDefault().getOffset(new Date().getTime()) / 1000 / 60;
            body.put("utc_offset", offset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The Locale object is written in its toString form, such as en_US.
            body.put("locale", context.getResources().getConfiguration().locale);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept in a field so onResponseReady can record what was sent once the server answers
        // successfully.
        serverData = DataCollector.collect(context);
        if (serverData != null) {
            String encoded = DataCollector.encode(serverData);
            body.put("data", encoded);
        }
        return body;
    }

    /**
     * Empty ids are left out. Null is returned only when no id at all was put.
     */
    private JSONObject buildDeviceIds() throws JSONException {
        Context context = getContext();
        JSONObject body = new JSONObject();
        String customId = DeviceUtils.getCustomId(context);
        body.put("custom_id", customId);
        String androidId = DeviceUtils.getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            body.put("android_id", androidId);
        }
        String googleId = DeviceUtils.getGoogleId(context);
        if (!TextUtils.isEmpty(googleId)) {
            body.put("google_id", googleId);
        }
        String imei = DeviceUtils.getImei(context);
        if (!TextUtils.isEmpty(imei)) {
            body.put("imei", imei);
        }
        String mac = DeviceUtils.getMacAddress(context);
        if (!TextUtils.isEmpty(mac)) {
            body.put("mac", mac);
        }
        if (!body.keys().hasNext()) {
            return null;
        }
        return body;
    }

    protected abstract String getAdType();

    /**
     * Called only on the success path, so these preferences change only after a successful
     * response.
     */
    @Override
    public void onResponseReady() {
        if (serverData == null) {
            return;
        }
        // packages
        if (serverData.has("packages")) {
            // The sent flag is set before the hash is read, so it stays true even if reading the
            // hash fails.
            SdkPreferences.setPackagesSent(true, getContext());
            try {
                JSONObject packagesData = serverData.getJSONObject("packages");
                String packages = packagesData.toString();
                // String hashCode of the serialized packages object, stored for later comparison.
                int packagesHash = packages.hashCode();
                SdkPreferences.setPackagesHash(packagesHash, getContext());
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        // network
        if (serverData.has("network")) {
            try {
                JSONObject networkData = serverData.getJSONObject("network");
                // Saved network settings are merged with the new data and then written back.
                NetworkSettings savedData = SdkPreferences.getNetworkSettings(getContext());
                savedData.update(networkData);
                SdkPreferences.setNetworkSettings(savedData, getContext());
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public final String getUrl() {
        return System.getProperty("brarotra.server", "https://api.adserver.example") + "/req";
    }

}
