// Stand-in for ExoPlayer's BufferSizeAdaptationBuilder$1: only the members this app's code calls.
package com.google.android.exoplayer2.trackselection;

/** Factory tied to the builder whose settings it reads. */
public class BufferSizeAdaptationBuilder$1 {
    public final BufferSizeAdaptationBuilder this$0;

    public BufferSizeAdaptationBuilder$1(BufferSizeAdaptationBuilder builder) {
        this.this$0 = builder;
    }
}
