/*
 * A Scroller whose scrolls always last the configured duration, 800 ms by default, whichever
 * overload starts them and whatever duration the caller passes.
 */
package ui.pager.view.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {

    private int duration = 800;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public int getScrollDuration()
    {
        return duration;
    }

    /**
     * @param duration is the duration in millis*/
    public void setDuration(int duration)
    {
        // Only scrolls started after this call use the new value; a scroll in progress keeps the
        // duration it started with.
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form would otherwise use the Scroller default duration, so it is sent
        // to the fixed one as well.
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

}
