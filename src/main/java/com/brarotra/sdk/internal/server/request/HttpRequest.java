package com.brarotra.sdk.internal.server.request;

import android.os.Build;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.response.BaseResponse;
import com.brarotra.sdk.internal.util.Logger2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpRequest<S extends BaseResponse, D extends Parcelable> extends BaseRequest<D> {

    public HttpRequest(RequestDispatcher dispatcher, D data, int requestId) {
        super(dispatcher, data, requestId);
    }

    public abstract JSONObject buildRequestBody() throws JSONException;

    public abstract String getUrl();

    protected boolean allowsNoFill() {
        return false;
    }

    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    public abstract S parseResponse(String data);

    public abstract void onResponseReady();

    @Override
    public void execute() {
        // Below API level 8, the keep-alive system property is switched off for the whole process.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            System.setProperty("http.keepAlive", "false");
        }
        HttpURLConnection connection = null;
        int code = 0;
        String url = getUrl();
        String data = "";
        boolean isError = false;
        try {
            URL urlObj = new URL(url);
            connection = (HttpURLConnection) urlObj.openConnection();
            Logger2.log(requestId + ": " + "connection opened");

            JSONObject requestData = buildRequestBody();

            connection.setRequestMethod(getMethod().name());
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.setDoInput(true);

            // Send request
            if (requestData != null) {
                // Output is enabled only when there is a body. A null body sends the request with
                // no payload.
                connection.setDoOutput(true);
                OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());
                wr.write(requestData.toString());
                wr.close();
            }

            code = connection.getResponseCode();
            Logger2.log(requestId + ": " + "status = " + code);
            InputStream is = null;
            // Codes 200 through 300 are read from the input stream. Any other code reads the error
            // stream, and if that is null the data is "".
            if (code >= 200 && code <= 300) {
                is = connection.getInputStream();
            } else {
                isError = true;
                is = connection.getErrorStream();
            }
            data = readStream(is);

            // A 204 is a failure with the message "NO FILL" unless the subclass allows it. If
            // allowed, the empty body goes to parseResponse.
            if (code == HttpURLConnection.HTTP_NO_CONTENT && !allowsNoFill()) {
                isError = true;
                data = "NO FILL";
            }

            // Success runs in this order: parseResponse, parseBody, onResponseReady, then the
            // status change. Any exception here becomes fail with the data and code read so far.
            if (isError) {
                fail(data, code);
            } else {
                this.response = parseResponse(data);
                this.response.parseBody();
                onResponseReady();
                status = RequestStatus.REQUEST_SUCCESS;
                dispatcher.onRequestResult(this);
            }
        } catch (Exception e) {
            Logger2.log(requestId + ": " + e.getMessage());
            e.printStackTrace();
            fail(data, code);
        } catch (OutOfMemoryError e) {
            Logger2.log(requestId + ": " + e.getMessage());
            e.printStackTrace();
            fail(data, code);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        Logger2.log(requestId + ": " + "response status = " + status);
    }

    /**
     * Lines are joined without their line breaks, so "a\nb" becomes "ab". Bytes are decoded with
     * the platform default charset.
     */
    private String readStream(InputStream is) throws IOException {
        if (is == null) {
            return "";
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(is));
        String line;
        StringBuilder sb = new StringBuilder("");
        while ((line = in.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }

}
