/*
 * Robolectric tests for AppEventBus: the delivery thread per thread mode, dropping of queued
 * deliveries after unregister, priority order, and turning a subscriber's exception into an
 * ErrorEnvelope posted to the same bus. The main looper is paused, so MAIN deliveries posted from
 * another thread stay queued until idle() runs them.
 */
package com.android.galay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppEventBusTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts with an empty bus.
     */
    private final AppEventBus bus = new AppEventBus();

    /**
     * All four methods subscribe to StatusEvent, so one post reaches each of them.
     */
    public static class Recorder {
        public final List<String> calls = new ArrayList<>();
        public Thread mainThread;
        public Thread postingThread;

        @EventSubscription(threadMode = ThreadMode.MAIN)
        public void onMain(StatusEvent event) {
            mainThread = Thread.currentThread();
        }

        @EventSubscription
        public void onPosting(StatusEvent event) {
            postingThread = Thread.currentThread();
        }

        @EventSubscription(priority = 1)
        public void low(StatusEvent event) {
            calls.add("low");
        }

        @EventSubscription(priority = 5)
        public void high(StatusEvent event) {
            calls.add("high");
        }
    }

    public static class Failing {
        public final List<ErrorEnvelope> errors = new ArrayList<>();

        @EventSubscription
        public void onStatus(StatusEvent event) {
            throw new IllegalStateException("boom");
        }

        @EventSubscription
        public void onError(ErrorEnvelope envelope) {
            errors.add(envelope);
        }
    }

    /**
     * join lets the post finish before the test goes on, so anything not yet delivered is left
     * waiting on the main looper.
     */
    private void postFromBackground(final Object event) throws InterruptedException {
        Thread thread = new Thread(() -> bus.post(event));
        thread.start();
        thread.join();
    }

    @Test
    public void mainSubscriberGetsBackgroundPostOnMainLooperAndPostingOneOnPostingThread() throws Exception {
        Recorder recorder = new Recorder();
        bus.register(recorder);
        postFromBackground(new StatusEvent(1));
        // Right after the background post the MAIN subscriber has not run yet, while the POSTING
        // one already ran on the background thread.
        assertEquals(null, recorder.mainThread);
        assertTrue(recorder.postingThread != Looper.getMainLooper().getThread());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), recorder.mainThread);
    }

    @Test
    public void unregisteredSubscriberGetsNothingEvenWhenAlreadyQueued() throws Exception {
        Recorder recorder = new Recorder();
        bus.register(recorder);
        postFromBackground(new StatusEvent(1));
        // Drops the high and low entries the background post already delivered directly.
        recorder.calls.clear();
        // Unregistering before the looper runs must also drop the MAIN delivery that is already
        // queued.
        bus.unregister(recorder);
        bus.post(new StatusEvent(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, recorder.mainThread);
        assertTrue(recorder.calls.isEmpty() && !bus.isRegistered(recorder));
    }

    @Test
    public void higherPriorityIsDeliveredFirst() {
        Recorder recorder = new Recorder();
        bus.register(recorder);
        // Priority 5 is delivered before priority 1.
        bus.post(new StatusEvent(1));
        assertEquals("[high, low]", recorder.calls.toString());
    }

    @Test
    public void throwingSubscriberYieldsErrorEnvelope() {
        Failing failing = new Failing();
        bus.register(failing);
        StatusEvent event = new StatusEvent(3);
        bus.post(event);
        // Exactly one envelope is expected, holding the thrown exception, the posted event and the
        // subscriber object that threw.
        assertEquals(1, failing.errors.size());
        ErrorEnvelope envelope = failing.errors.get(0);
        assertEquals("boom", envelope.cause.getMessage());
        assertSame(event, envelope.payload);
        assertSame(failing, envelope.tag);
    }
}
