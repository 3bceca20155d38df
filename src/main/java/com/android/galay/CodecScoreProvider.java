/*
 * Scores decoders for MediaCodecUtil's ordering. Names starting with "OMX.google" or "c2.android"
 * score 1 and other names score 0, except the raw MTK audio decoder, which scores -1 below API 26.
 */
package com.android.galay;

import android.os.Build;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.Util;

public final class CodecScoreProvider implements MediaCodecUtil.ScoreProvider {
    public static final CodecScoreProvider INSTANCE = new CodecScoreProvider();

    // Prefers software decoders and excludes the raw MTK audio decoder before API 26.
    @Override
    public final int getScore(Object codecInfo) {
        String name = ((MediaCodecInfo) codecInfo).name;
        // Example: "OMX.qcom.video.decoder.avc" has neither prefix and is not the MTK name, so it
        // scores 0.
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? Util.SDK_INT < Build.VERSION_CODES.O && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }
}
