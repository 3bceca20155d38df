/*
 * Retries the Install Referrer connection from a Handler. Each message builds a new client from
 * the static context and starts a connection with InstallReferrerListener, for at most 10 attempts
 * in the process. context must be set before a message arrives.
 */
package com.android.galay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.android.installreferrer.api.InstallReferrerClient;

public class InstallReferrerRetry {
    public static Context context = null;
    public static int retryCount = 0;
    @SuppressLint("HandlerLeak")
    public static Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // retryCount rises even when building or connecting throws, so failures use up
            // attempts. Messages after the tenth attempt do nothing.
            if (InstallReferrerRetry.retryCount < 10) {
                try {
                    InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(InstallReferrerRetry.context).build();
                    referrerClient.startConnection(new InstallReferrerListener(referrerClient));
                } catch (Exception ignored) {
                }
                InstallReferrerRetry.retryCount++;
            }
        }
    };
}
