/*
 * Unit tests for small ExoPlayer helper classes: extractor factories, format filter, frame
 * predicate, codec scoring, content-length metadata, adaptive selection settings, event dispatch
 * tasks, listener invocations, DRM key-status forwarding, session replacement and sample
 * comparators. Listener calls go into one shared list, through a proxy recorder or a method
 * reference, and each test compares that list with the exact expected order.
 */
package com.android.galay;

import static org.junit.Assert.*;

import android.media.MediaDrm;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.*;
import com.google.android.exoplayer2.extractor.ts.*;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSourceEventListener.*;
import com.google.android.exoplayer2.trackselection.*;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import com.google.android.exoplayer2.util.SlidingPercentile.Sample;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerPiecesTest {
    /**
     * Shared by recorder and the lambdas below; a fresh test instance keeps it empty at the start.
     */
    private final List<Object> calls = new ArrayList<>();

    /** A listener that records each call as tag + method name, then its arguments. */
    private <T> T recorder(Class<T> type, String tag) {
        // The proxy answers every interface call the same way. Because it returns null, it only
        // suits methods with void or object results; a primitive result would fail on unboxing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(tag + method.getName());
            // A call without arguments gives null args, which is turned into an empty list.
            calls.addAll(args != null ? Arrays.asList(args) : List.of());
            return null;
        }));
    }

    private static int score(String codecName) {
        return CodecScoreProvider.INSTANCE.getScore(new MediaCodecInfo(codecName));
    }

    @Test
    public void factoriesFiltersAndScores() {
        assertTrue(PsExtractorsFactory.INSTANCE.createExtractors()[0] instanceof PsExtractor);
        assertTrue(TsExtractorsFactory.INSTANCE.createExtractors()[0] instanceof TsExtractor);
        assertTrue(WavExtractorFactory.INSTANCE.createExtractors()[0] instanceof WavExtractor);
        assertTrue(AllowAllFormatFilter.INSTANCE.isFormatAllowed(null, 0, true));
        assertFalse(NoFramesPredicate.INSTANCE.evaluate(4, 'T', 'I', 'T', '2'));
        // Decoders named under OMX.google. and c2.android. score 1, while a vendor decoder scores
        // 0.
        assertEquals(1, score("OMX.google.aac.decoder"));
        assertEquals(1, score("c2.android.avc.decoder"));
        assertEquals(0, score("OMX.qcom.video.decoder"));
        assertEquals(0, score("OMX.MTK.AUDIO.DECODER.RAW")); // SDK 35: excluded only before 26
    }

    @Test
    public void contentLengthReadsExoLenOrMinusOne() {
        ContentMetadata metadata = new ContentMetadata();
        // Without an exo_len entry the length is -1; with one it is that stored value.
        assertEquals(-1, ContentLengthUtil.getContentLength(metadata));
        metadata.values.put("exo_len", 1234L);
        assertEquals(1234, ContentLengthUtil.getContentLength(metadata));
    }

    @Test
    public void adaptiveSelectionTakesBuilderSettings() {
        BufferSizeAdaptationBuilder builder = new BufferSizeAdaptationBuilder();
        // The factory is built before the builder's fields are set, yet the selection carries
        // them, so the builder is read when a selection is created.
        AdaptiveTrackSelectionFactoryImpl factory = new AdaptiveTrackSelectionFactoryImpl(new BufferSizeAdaptationBuilder$1(builder), null);
        builder.minBufferMs = 15000;
        builder.dynamicFormatFilter = AllowAllFormatFilter.INSTANCE;
        BufferSizeAdaptationBuilder.BufferSizeAdaptiveTrackSelection selection =
                (BufferSizeAdaptationBuilder.BufferSizeAdaptiveTrackSelection) factory.createAdaptiveTrackSelection(new TrackSelection.Definition("group", 0, 2));
        assertEquals("group", selection.group);
        assertEquals(15000, selection.minBufferMs);
        assertSame(AllowAllFormatFilter.INSTANCE, selection.dynamicFormatFilter);
        // Without a builder wrapper, creating a selection throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new AdaptiveTrackSelectionFactoryImpl(null, null)
                .createAdaptiveTrackSelection(new TrackSelection.Definition(null)));
    }

    @Test
    public void dispatcherTasksReadWindowAndPeriodWhenRun() {
        MediaSourceEventListener listener = recorder(MediaSourceEventListener.class, "");
        EventDispatcher dispatcher = new EventDispatcher();
        MediaPeriodId own = new MediaPeriodId();
        MediaPeriodId current = new MediaPeriodId();
        LoadEventInfo info = new LoadEventInfo();
        MediaLoadData data = new MediaLoadData();
        List<Runnable> tasks = Arrays.asList(new DownstreamFormatChangedTask(dispatcher, listener, data),
                new LoadCanceledTask(dispatcher, listener, info, data),
                new MediaPeriodCreatedRunnable(dispatcher, listener, own),
                new UpstreamDiscardedRunnable(dispatcher, listener, own, data));
        // windowIndex and mediaPeriodId are set after the tasks are built, so the expected list
        // shows what each task reads when it runs.
        dispatcher.windowIndex = 3;
        dispatcher.mediaPeriodId = current;
        tasks.forEach(Runnable::run);
        // Every task reports window 3. Format-changed and load-canceled use the dispatcher's
        // current period id, while period-created and upstream-discarded use the id given to their
        // constructor.
        assertEquals(Arrays.asList("onDownstreamFormatChanged", 3, current, data, "onLoadCanceled", 3, current, info, data,
                "onMediaPeriodCreated", 3, own, "onUpstreamDiscarded", 3, own, data), calls);
    }

    @Test
    public void invocationsAndDrmEventsPassTheirValue() {
        Player.EventListener listener = recorder(Player.EventListener.class, "");
        PlaybackParameters parameters = new PlaybackParameters();
        new PlaybackParametersInvocation(parameters).invokeListener(listener);
        new RepeatModeInvocation(2).invokeListener(listener);
        new ShuffleModeInvocation(true).invokeListener(listener);
        Exception error = new IllegalStateException();
        DefaultDrmSessionManager.MissingSchemeDataException missing = new DefaultDrmSessionManager.MissingSchemeDataException();
        // The listener's single method adds its argument directly, so the DRM events appear as
        // bare values without a method name.
        DefaultDrmSessionEventListener drmListener = calls::add;
        new DrmSessionErrorEvent(error).sendTo(drmListener);
        new MissingSchemeDataEvent(missing).sendTo(drmListener);
        assertEquals(Arrays.asList("onPlaybackParametersChanged", parameters, "onRepeatModeChanged", 2,
                "onShuffleModeEnabledChanged", true, error, missing), calls);
    }

    @Test
    public void keyStatusesAreConvertedForTheWrappingDrm() throws Exception {
        // The KeyStatus constructor is not public, so reflection is used to build a status.
        Constructor<MediaDrm.KeyStatus> status = MediaDrm.KeyStatus.class.getDeclaredConstructor(byte[].class, int.class);
        status.setAccessible(true);
        byte[] keyId = {7};
        FrameworkMediaDrm drm = new FrameworkMediaDrm();
        // The callback is expected to receive the wrapping FrameworkMediaDrm rather than the null
        // framework drm, plus converted keys that keep the status code and the same keyId array.
        new KeyStatusChangeForwarder(drm, (d, s, keys, usable) -> calls.addAll(Arrays.asList(d, keys.get(0).statusCode, keys.get(0).keyId, usable)))
                .onKeyStatusChange(null, new byte[1], Arrays.asList(status.newInstance(keyId, MediaDrm.KeyStatus.STATUS_EXPIRED)), true);
        assertEquals(Arrays.asList(drm, MediaDrm.KeyStatus.STATUS_EXPIRED, keyId, true), calls);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void replaceSessionAcquiresNewBeforeReleasingOld() {
        DrmSession<ExoMediaCrypto> old = recorder(DrmSession.class, "old.");
        // The new session is acquired before the old one is released.
        DrmSessionUtil.replaceSession(old, recorder(DrmSession.class, "new."));
        // Replacing a session with itself records no calls.
        DrmSessionUtil.replaceSession(old, old);
        assertEquals(Arrays.asList("new.acquire", "old.release"), calls);
    }

    @Test
    public void comparatorsOrderSamples() {
        Sample first = new Sample(1, 3f);
        Sample second = new Sample(2, 0.5f);
        List<Sample> samples = new ArrayList<>(Arrays.asList(second, first));
        // The index comparator puts index 1 before 2; the value comparator then puts 0.5 before 3.
        samples.sort(SampleIndexComparator.INSTANCE);
        assertEquals(Arrays.asList(first, second), samples);
        samples.sort(SampleValueComparator.INSTANCE);
        assertEquals(Arrays.asList(second, first), samples);
    }
}
