/*
 * Shows the adapter's items stacked vertically with the current item in the middle, each drawn
 * shifted by scrollingOffset. Drags reach doScroll through the gesture detector. A fling drives
 * the Scroller through the animation runnable, which the main-thread handler reposts every frame.
 * doScroll changes the current item once the offset passes half an item and keeps only the
 * remainder as offset. When motion ends, justify animates the offset back to zero, and
 * finishScrolling then resets the state and tells the scroll listeners, once per scroll. onMeasure
 * finds the item height from the item views, and onDraw lays them out around the middle slot.
 */
package com.selvivo.views.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.selvivo.R;
import com.selvivo.views.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮控件：适配器的条目竖直排列，当前条目居中；拖动或快速滑动后停在最近的条目上，可循环滚动。
 */
public class WheelView extends View {

    /**
     * The wheel asks for a height of itemHeight times this count.
     */
    private static final int DEF_VISIBLE_ITEMS = 5;
    // duration of the snap to the nearest item, ms
    private static final int JUSTIFY_DURATION = 300;
    /**
     * The pause between animation steps, about 60 steps a second.
     */
    private static final int FRAME_DELAY = 16;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private boolean isCyclic = false;

    /**
     * Stays 0 until onMeasure has measured an item view; getItemHeight then falls back to an even
     * share of the height.
     */
    private int itemHeight = 0;
    // how far the items are moved from their resting place, in pixels; positive is downwards
    private int scrollingOffset = 0;
    /**
     * True between the scrolling-started and scrolling-finished callbacks, so each fires once per
     * scroll.
     */
    private boolean isScrollingPerformed;
    /**
     * Marks the scroller run as a snap, so its end finishes the scroll instead of snapping again.
     */
    private boolean justifying;
    /**
     * The scroller's position at the last step; fling and snap both start at 0, so it is reset to
     * 0 before each.
     */
    private int lastScrollY;

    // item views by slot (k places from the current item), passed back to the adapter as convertView
    private View[] itemViews = new View[0];
    private Drawable backgroundDrawable;
    private Drawable centerDrawable;

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    /**
     * The animation steps run on the main looper, where the view may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Both lists are copied before they are notified, so a listener can add listeners during a
     * callback.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onInvalidated() {
            onDataChanged();
        }
    };

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true makes the detector go on to report scrolls and flings for this
            // gesture.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            startScrolling();
            // distanceY is the old position minus the new one, so it is negated: a finger moving
            // down 10 px gives distanceY -10 and doScroll(10).
            doScroll(Math.round(-distanceY));
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            startScrolling();
            justifying = false;
            lastScrollY = 0;
            // The wide bounds leave the ends of a non-cyclic wheel to doScroll, which stops the
            // scroller there.
            scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
            handler.post(animation);
            return true;
        }
    };

    // one step of a fling or of the snap, then the next step, the snap or the end of the scroll
    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            // getCurrY counts from the run's start, so the change since the last step is what
            // doScroll gets.
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            // A fling that has ended is followed by a snap, and a snap that has ended finishes the
            // scroll.
            if (more && !scroller.isFinished()) {
                handler.postDelayed(this, FRAME_DELAY);
            } else if (justifying) {
                finishScrolling();
            } else {
                justify();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, gestureListener);
        // Long press is turned off so that holding the finger still before dragging does not stop
        // the scroll events.
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // A new array of the same size, so no view built by the old adapter is passed to the new
        // one as convertView.
        itemViews = new View[itemViews.length];
        // Reset so the fallback height is used until the next measure.
        itemHeight = 0;
        onDataChanged();
        requestLayout();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item at index and tells the changing listeners. A cyclic wheel wraps an index
     * outside the items round; a non-cyclic one ignores it, as does a wheel without items.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // Wraps round, e.g. count 12: -1 gives 11 and 13 gives 1.
            index = (index % count + count) % count;
        }
        if (index != currentItem) {
            // The new item rests centred; doScroll sets its own offset after this call.
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    // fewer items than before: the wheel keeps to the last one
    private void onDataChanged() {
        int count = getItemsCount();
        // E.g. the items shrink from 10 to 4 with item 7 current: item 3 becomes current.
        if (count > 0 && currentItem >= count) {
            setCurrentItem(count - 1);
        }
        invalidate();
    }

    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        // E.g. height 500, no padding, 5 visible items: 100 px.
        return visibleItems > 0 ? (getHeight() - getPaddingTop() - getPaddingBottom()) / visibleItems : 0;
    }

    // the view of the item k places below the current one, or null where there is none
    private View getItemView(int k) {
        int count = getItemsCount();
        if (count == 0) {
            return null;
        }
        int index = currentItem + k;
        if (isCyclic) {
            index = (index % count + count) % count;
        } else if (index < 0 || index >= count) {
            return null;
        }
        // One more slot on each side than is visible, so an item scrolling in is drawn too; with 5
        // visible items half is 3, k runs from -3 to 3, and k + half indexes an array of 7.
        int half = visibleItems / 2 + 1;
        // A change of visibleItems resizes the array and drops the views it held.
        if (itemViews.length != 2 * half + 1) {
            itemViews = new View[2 * half + 1];
        }
        View view = viewAdapter.getItem(index, itemViews[k + half], null);
        // the items are not children of a layout; a TextView given new text needs layout params
        if (view != null && view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        itemViews[k + half] = view;
        return view;
    }

    // the i-th slot to build: those above the current item, those below it, then the current one,
    // so a callback the adapter makes for each item shown ends on the current item
    private static int slot(int i, int half) {
        // With half 3, i = 0..6 gives -3, -2, -1, 1, 2, 3, then 0.
        return i == 2 * half ? 0 : (i < half ? i - half : i - half + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingX = getPaddingLeft() + getPaddingRight();
        int paddingY = getPaddingTop() + getPaddingBottom();
        // Items may take at most the width inside the padding, or any width when the wheel's own
        // width is unspecified.
        int childWidthSpec = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - paddingX), MeasureSpec.AT_MOST);
        int maxWidth = 0;
        // The tallest item sets itemHeight; it stays 0 when no item view comes back.
        itemHeight = 0;
        int half = visibleItems / 2 + 1;
        for (int i = 0; i <= 2 * half; i++) {
            View view = getItemView(slot(i, half));
            if (view != null) {
                view.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                maxWidth = Math.max(maxWidth, view.getMeasuredWidth());
                itemHeight = Math.max(itemHeight, view.getMeasuredHeight());
            }
        }
        // E.g. tallest item 40, 5 visible items, padding 10 in all: 210 px is asked for.
        setMeasuredDimension(resolveSize(maxWidth + paddingX, widthMeasureSpec),
                resolveSize(itemHeight * visibleItems + paddingY, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (centerDrawable == null) {
            // Both drawables are loaded together on the first draw; the null check on
            // centerDrawable covers both.
            backgroundDrawable = getResources().getDrawable(R.drawable.wheel_bg);
            centerDrawable = getResources().getDrawable(R.drawable.wheel_val);
        }
        backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
        backgroundDrawable.draw(canvas);

        int h = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // top of the current item when it rests in the middle
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - h) / 2;
        int half = visibleItems / 2 + 1;
        for (int i = 0; i <= 2 * half; i++) {
            int k = slot(i, half);
            View view = getItemView(k);
            if (view == null) {
                continue;
            }
            // Each view is measured and laid out again at the exact slot size, since a slot's view
            // can hold any item.
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, h);
            canvas.save();
            // E.g. k = -1, h 40, top 80, offset 10: the item is drawn at y 50.
            canvas.translate(getPaddingLeft(), top + k * h + scrollingOffset);
            view.draw(canvas);
            canvas.restore();
        }
        // The centre highlight stays fixed over the middle slot while the items move under it.
        centerDrawable.setBounds(0, top, getWidth(), top + h);
        centerDrawable.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // a touch stops a fling or snap under way
            scroller.forceFinished(true);
            handler.removeCallbacks(animation);
            if (getParent() != null) {
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // The detector returns false for an up or cancel without a fling, so the wheel snaps here;
        // after a fling the animation snaps instead.
        if (!gestureDetector.onTouchEvent(event)
                && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            justify();
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Moves the items by delta pixels; the item nearest the middle becomes the current one.
     */
    private void doScroll(int delta) {
        int h = getItemHeight();
        int count = getItemsCount();
        if (h == 0 || count == 0) {
            return;
        }
        scrollingOffset += delta;
        // Whole items passed, rounded: e.g. h 40 and offset 25 give passed 1, the item above
        // becomes current, and the offset becomes 25 - 40 = -15.
        int passed = Math.round((float) scrollingOffset / h);
        int pos = currentItem - passed;
        if (isCyclic) {
            pos = (pos % count + count) % count;
        } else if (pos < 0 || pos >= count) {
            // the end of the items stops a fling
            pos = Math.max(0, Math.min(count - 1, pos));
            passed = currentItem - pos;
            scroller.forceFinished(true);
        }
        int offset = scrollingOffset - passed * h;
        if (!isCyclic) {
            // A non-cyclic wheel is held to half an item past its first or last item, e.g. ±20 px
            // when h is 40.
            offset = Math.max(-h / 2, Math.min(h / 2, offset));
        }
        // setCurrentItem zeroes the offset and tells the listeners, so the remainder is stored
        // after it.
        setCurrentItem(pos);
        scrollingOffset = offset;
        invalidate();
    }

    // snaps the nearest item to the middle, then ends the scroll
    private void justify() {
        // Any fling still running is stopped before the snap starts.
        scroller.forceFinished(true);
        handler.removeCallbacks(animation);
        if (scrollingOffset == 0) {
            finishScrolling();
            return;
        }
        justifying = true;
        lastScrollY = 0;
        // Moves by the negated offset over 300 ms; the animation feeds the steps to doScroll until
        // the offset is back at 0.
        scroller.startScroll(0, 0, 0, -scrollingOffset, JUSTIFY_DURATION);
        handler.post(animation);
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        justifying = false;
        scrollingOffset = 0;
        invalidate();
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
