/*
 * Keeps removed page views for reuse by FlowerPagerAdapter, in one SparseArray heap per view type
 * keyed by page position. setViewTypeCount must run first because it creates the heaps; with a
 * single type, singleTypeViews is the same heap as typedViews[0]. Views enter through addScrapView
 * or scrapActiveViews and leave through getScrapView, which prefers the view last used at the
 * requested position.
 */
package ui.pager.view.widget;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

public class ViewRecycler {
    /**
     * Slots of views on screen and their types; an emptied slot has type -1.
     */
    private View[] activeViews = new View[0];
    private int[] activeViewTypes = new int[0];
    private SparseArray[] typedViews;
    private SparseArray singleTypeViews;
    private int viewTypeCount;

    static View retrieveFromScrap(SparseArray scrapViews, int position) {
        int size = scrapViews.size();
        // First looks for an exact key match: with keys {1, 3, 5}, position 3 takes and removes
        // that view.
        if(size > 0) {
            for(int i = 0; i < size; ++i) {
                int fromPosition = scrapViews.keyAt(i);
                View view = (View)scrapViews.get(fromPosition);
                if(fromPosition == position) {
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }

            // Otherwise it takes the entry at the last index, which is the highest key because
            // SparseArray keeps keys sorted, so position 4 gets the view at key 5. An empty heap
            // gives null.
            int lastIndex = size - 1;
            View lastView = (View)scrapViews.valueAt(lastIndex);
            scrapViews.remove(scrapViews.keyAt(lastIndex));
            return lastView;
        } else {
            return null;
        }
    }

    /**
     * Cuts each heap down to the number of active slots, removing the highest keys first; a heap
     * of 5 with 2 active slots loses its 3 highest-keyed views.
     */
    private void trimScrapHeaps() {
        int activeViewCount = this.activeViews.length;
        int viewTypeCount = this.viewTypeCount;
        SparseArray[] scrapViews = this.typedViews;

        for(int i = 0; i < viewTypeCount; ++i) {
            SparseArray heap = scrapViews[i];
            int heapSize = heap.size();
            int extras = heapSize - activeViewCount;
            int index = heapSize - 1;

            for(int j = 0; j < extras; ++j) {
                heap.remove(heap.keyAt(index));
                --index;
            }
        }

    }

    View getScrapView(int position, int viewType) {
        if(this.viewTypeCount == 1) {
            return retrieveFromScrap(this.singleTypeViews, position);
        } else {
            // With several types, an out-of-range type gets null instead of an exception.
            return viewType >= 0 && viewType < this.typedViews.length?retrieveFromScrap(this.typedViews[viewType], position):null;
        }
    }

    void scrapActiveViews() {
        View[] activeViews = this.activeViews;
        int[] activeViewTypes = this.activeViewTypes;
        boolean multipleTypes = this.viewTypeCount > 1;
        SparseArray scrapViews = this.singleTypeViews;

        // Each non-null slot is cleared, and its view goes into the heap of its type keyed by slot
        // index, unless shouldRecycleViewType rejects the type. The accessibility delegate is
        // reset, so a reused view starts without one.
        for(int i = activeViews.length - 1; i >= 0; --i) {
            View victim = activeViews[i];
            if(victim != null) {
                int whichScrap = activeViewTypes[i];
                activeViews[i] = null;
                activeViewTypes[i] = -1;
                if(this.shouldRecycleViewType(whichScrap)) {
                    if(multipleTypes) {
                        // The heap changes per view only with several types; otherwise every view
                        // goes into singleTypeViews.
                        scrapViews = this.typedViews[whichScrap];
                    }

                    scrapViews.put(i, victim);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        victim.setAccessibilityDelegate(null);
                    }
                }
            }
        }

        this.trimScrapHeaps();
    }

    public void setViewTypeCount(int viewTypeCount) {
        if(viewTypeCount < 1) {
            throw new IllegalArgumentException("Can\'t have a viewTypeCount < 1");
        } else {
            // Fresh heaps replace the old ones, so any scrap held before is dropped.
            SparseArray[] heaps = new SparseArray[viewTypeCount];

            for(int i = 0; i < viewTypeCount; ++i) {
                heaps[i] = new SparseArray();
            }

            this.viewTypeCount = viewTypeCount;
            this.singleTypeViews = heaps[0];
            this.typedViews = heaps;
        }
    }

    /**
     * The view type is used as a heap index; it must be below the type count.
     */
    void addScrapView(View scrap, int position, int viewType) {
        // With one type, the viewType argument is ignored; a view already stored at the same
        // position is replaced by put.
        if(this.viewTypeCount == 1) {
            this.singleTypeViews.put(position, scrap);
        } else {
            this.typedViews[viewType].put(position, scrap);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            scrap.setAccessibilityDelegate(null);
        }
    }

    /**
     * Negative types, such as IGNORE_ITEM_VIEW_TYPE, are never recycled; subclasses may narrow
     * this further.
     */
    protected boolean shouldRecycleViewType(int viewType) {
        return viewType >= 0;
    }

}
