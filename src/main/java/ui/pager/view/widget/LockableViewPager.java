/*
 * A ViewPager whose paging can be switched on and off at run time, starting off. While locked is
 * false, both touch callbacks return false, so the pager neither intercepts nor consumes gestures
 * and they go to other views.
 */
package ui.pager.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager
{
    /*
     * It is a custom  ViewPager
     * which passes touches on only while locked is true
     *
     * toggle locked to switch touch handling on or off
     */

    private boolean locked = false;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggleLocked() {
        locked = !locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            // An IllegalArgumentException from the superclass is logged, and the event is treated
            // as not intercepted.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e){
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (locked) {
            return super.onTouchEvent(ev);
        }
        return false;
    }
}
