// Stand-in for ExoPlayer's FrameworkMediaDrm: only the members this app's code calls.
package com.google.android.exoplayer2.drm;

public class FrameworkMediaDrm implements ExoMediaDrm {
}
