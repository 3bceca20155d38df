/*
 * Handles the result of an install referrer connection by reading the referrer once and passing it
 * on, URL-decoded, to NativeBridge.jtdm. Setup and disconnect share message 0 on
 * InstallReferrerRetry.retryHandler, which is a retry posted after a disconnect and cancelled once
 * setup reports back.
 */
package com.android.galay;

import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.huolongguo.NativeBridge;

import java.net.URLDecoder;

public final class InstallReferrerListener implements InstallReferrerStateListener {

	public final InstallReferrerClient client;

	public InstallReferrerListener(InstallReferrerClient client) {
		this.client = client;
	}

	@Override
	public void onInstallReferrerSetupFinished(int responseCode) {
		// Cancels any retry queued by a disconnect, because setup has now answered.
		InstallReferrerRetry.retryHandler.removeMessages(0);
		if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
			try {
				ReferrerDetails response = client.getInstallReferrer();

				String referrer = null;

				// Null details or an empty referrer end the call early, and the finally block
				// still closes the connection.
				if (response == null) {
					return;
				}

				referrer = response.getInstallReferrer();

				if (TextUtils.isEmpty(referrer)) {
					return;
				}
				try {
					// If decoding fails, the raw referrer is kept and passed on unchanged.
					referrer = URLDecoder.decode(referrer, "utf-8");
				} catch (Exception e) {
				}
				NativeBridge.jtdm(AdManager.target, referrer, false, 0);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The referrer is read once, so the connection ends after any response.
				client.endConnection();
			}
		} else {
			// Any response other than OK closes the connection without reading anything.
			client.endConnection();
		}
	}

	@Override
	public void onInstallReferrerServiceDisconnected() {
		// Queues message 0 to run after 60000 ms, which is one minute.
		InstallReferrerRetry.retryHandler.sendEmptyMessageDelayed(0, 60000);
	}
}
