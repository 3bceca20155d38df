/*
 * Builds a buffer-size-based adaptive track selection for each track definition it is given. It
 * uses the group and tracks from the definition, the bandwidth meter held here, and buffer and
 * start-up settings read through factory.this$0. Those settings are read again on every call, so
 * they are never copied at construction.
 */
package com.android.galay;

import com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder;
import com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder$1;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.util.Objects;

public final class AdaptiveTrackSelectionFactoryImpl implements TrackSelectionUtil.AdaptiveTrackSelectionFactory {

    public final BufferSizeAdaptationBuilder$1 factory;
    public final BandwidthMeter bandwidthMeter;

    @Override
    public final TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        // A null factory throws NullPointerException here, before any settings are read.
        Objects.requireNonNull(factory);
        return new BufferSizeAdaptationBuilder.BufferSizeAdaptiveTrackSelection(definition.group, definition.tracks, bandwidthMeter, factory.this$0.minBufferMs, factory.this$0.maxBufferMs, factory.this$0.hysteresisBufferMs, factory.this$0.startUpBandwidthFraction, factory.this$0.startUpMinBufferForQualityIncreaseMs, factory.this$0.dynamicFormatFilter, factory.this$0.clock, null);
    }

    public AdaptiveTrackSelectionFactoryImpl(BufferSizeAdaptationBuilder$1 factory, BandwidthMeter bandwidthMeter) {
        this.factory = factory;
        this.bandwidthMeter = bandwidthMeter;
    }
}
