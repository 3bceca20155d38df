/*
 * A PagerAdapter whose pages are plain Views, reusing pages removed by destroyItem. Subclasses
 * implement getView like a list adapter and receive a recycled view of the same type, or null, as
 * convertView. Each page view is both the container child and the key object, so isViewFromObject
 * compares identity.
 */
package ui.pager.view.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FlowerPagerAdapter extends PagerAdapter {
    private final ViewRecycler recycler;
    public static final int IGNORE_ITEM_VIEW_TYPE = -1;

    public FlowerPagerAdapter() {
        this(new ViewRecycler());
    }

    FlowerPagerAdapter(ViewRecycler recycler) {
        this.recycler = recycler;
        // getViewTypeCount is called from the constructor, before subclass fields are set, so
        // overrides must return a constant; a value below 1 makes ViewRecycler throw.
        recycler.setViewTypeCount(getViewTypeCount());
    }

    public void notifyDataChanged() {
        // Active views are moved to scrap before the pager is told that the data changed.
        this.recycler.scrapActiveViews();
        super.notifyDataSetChanged();
    }

    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int viewType = this.getItemViewType(position);
        // Pages of type IGNORE_ITEM_VIEW_TYPE get no recycled view, and destroyItem does not scrap
        // them.
        View view = viewType == IGNORE_ITEM_VIEW_TYPE?null: this.recycler.getScrapView(position, viewType);
        // getView must return a view; that view is added to the container and returned as the page
        // key.
        view = this.getView(position, view, container);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View)object;
        container.removeView(view);
        int viewType = this.getItemViewType(position);
        if(viewType != IGNORE_ITEM_VIEW_TYPE) {
            this.recycler.addScrapView(view, position, viewType);
        }

    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

}
