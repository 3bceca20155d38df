/*
 * Builds a GET URL from the base url plus the report's type, mode, data, app id and install id,
 * opens it with short timeouts, and marks ReportState.reported only on a 200 answer.
 */
package com.android.galay;

import android.content.Context;
import android.net.Uri;

import com.welvarix.sys.ces.ReportState;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One report request to the SDK's server; an answer of 200 marks the report accepted.
 */
public class SdkRequest {
    public final Context context;
    public final String url;

    public SdkRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void send(int type, int mode, Object data) {
        HttpURLConnection connection = null;
        try {
            // Uri.Builder encodes each value; String.valueOf turns a null data into the text
            // "null".
            String query = Uri.parse(url).buildUpon()
                    .appendQueryParameter("type", String.valueOf(type))
                    .appendQueryParameter("mode", String.valueOf(mode))
                    .appendQueryParameter("data", String.valueOf(data))
                    .appendQueryParameter("app", ReportState.appId())
                    .appendQueryParameter("install", ReportState.installId()).build().toString();
            connection = (HttpURLConnection) new URL(query).openConnection();
            // Both connecting and reading give up after 5 s, so one request cannot block its
            // thread for long.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // getResponseCode is what sends the request; any other code leaves reported as it was
            // and never clears it.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                ReportState.reported = true;
            }
        } catch (Exception e) {
            // Every failure ends here and is only printed, so the caller gets no result either
            // way.
            e.printStackTrace();
        } finally {
            // connection is still null when the URL could not be built or opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
