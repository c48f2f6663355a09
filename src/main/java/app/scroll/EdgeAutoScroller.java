/*
 * Scrolls a PopupListView vertically while a touch rests near its top or bottom edge. onTouch
 * turns the touch position into signed speeds in scrollState and, if the list can move that way,
 * starts ScrollRunnable. The runnable reposts itself every animation frame and scrolls by elapsed
 * time times a ramp curve times the speed. On lift or cancel, requestStop sets a stop time so the
 * ramp falls back to zero. canScroll and the runnable cast this to ListViewAutoScroller.
 */
package app.scroll;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

import app.views.PropertyAnimator;
import app.views.ViewHelpers;
import app.widget.PopupListView;

public abstract class EdgeAutoScroller implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    /**
     * Set on ACTION_DOWN. The runnable clears it when it sends the list a cancel event.
     */
    public boolean isDown;
    /**
     * True from a scroll start until the runnable ends its loop. While it is set, further moves
     * only update the speeds.
     */
    public boolean isAnimating;
    public boolean enabled;
    public ScrollRunnable scrollRunnable;
    /**
     * Makes only the first start in a gesture wait tapTimeout. Reset on ACTION_DOWN.
     */
    public boolean alreadyDelayed;
    /**
     * Tells the next run to reset the timing. It also lets requestStop cancel a start whose
     * runnable has not run yet.
     */
    public boolean needsStart;
    public final float[] edgeWeight;
    public final float[] maxEdge;
    public final float[] acceleration;
    public final float[] minVelocity;
    public final float[] maxVelocity;
    public final PopupListView view;
    public final int mode;
    public final int tapTimeout;
    public final ScrollState scrollState = new ScrollState();
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.isDown = true;
                this.alreadyDelayed = false;
                // fall through
            case MotionEvent.ACTION_MOVE:
                // The touched view's size sets the edge zone, while the list's own size scales the
                // speed.
                float deltaX = computeDelta(event.getX(), view.getWidth(), this.view.getWidth(), 0);
                float deltaY = computeDelta(event.getY(), view.getHeight(), this.view.getHeight(), 1);
                ScrollState scrollState = this.scrollState;
                scrollState.deltaX = deltaX;
                scrollState.deltaY = deltaY;
                // Uses the speeds just stored, so a touch outside both edge zones gives deltaY 0
                // and never starts a scroll.
                if (!this.isAnimating && canScroll()) {
                    if (this.scrollRunnable == null) {
                        this.scrollRunnable = new ScrollRunnable();
                    }
                    this.isAnimating = true;
                    this.needsStart = true;
                    int delay;
                    // The first start in a gesture is posted after tapTimeout. An ACTION_UP in
                    // that gap reaches requestStop while needsStart is still true, and this stops
                    // the scroll.
                    if (!this.alreadyDelayed && (delay = this.tapTimeout) > 0) {
                        ScrollRunnable runnable = this.scrollRunnable;
                        WeakHashMap<View, PropertyAnimator> animators = ViewHelpers.animatorMap;
                        this.view.postOnAnimationDelayed(runnable, delay);
                    } else {
                        this.scrollRunnable.run();
                    }
                    this.alreadyDelayed = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestStop();
                break;
        }
        return false;
    }

    public final class ScrollRunnable implements Runnable {
        public ScrollRunnable() {
        }

        @Override
        public final void run() {
            EdgeAutoScroller edgeAutoScroller = EdgeAutoScroller.this;
            android.view.View view = edgeAutoScroller.view;
            ScrollState scrollState = edgeAutoScroller.scrollState;
            if (!EdgeAutoScroller.this.isAnimating) {
                return;
            }
            // First frame after a start: the ramp-up begins now, stopTime -1 marks that no stop is
            // pending, and the previous frame time is set to the start.
            if (EdgeAutoScroller.this.needsStart) {
                EdgeAutoScroller.this.needsStart = false;
                scrollState.startTime = AnimationUtils.currentAnimationTimeMillis();
                scrollState.stopTime = -1L;
                scrollState.lastEventTime = scrollState.startTime;
                scrollState.multiplier = 0.5f;
            }
            // Continues while no stop is set or the ramp-down window after stopTime has not
            // passed, and while the list can still move in the deltaY direction.
            if ((scrollState.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollState.stopTime + scrollState.duration) && EdgeAutoScroller.this.canScroll()) {
                if (EdgeAutoScroller.this.isDown) {
                    // Cancel the target's own touch handling once scrolling has started.
                    EdgeAutoScroller.this.isDown = false;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL. It is sent only once per gesture, because isDown
                    // is cleared first.
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (scrollState.lastEventTime == 0) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                float interpolation = scrollState.getInterpolation(currentAnimationTimeMillis);
                long elapsed = currentAnimationTimeMillis - scrollState.lastEventTime;
                scrollState.lastEventTime = currentAnimationTimeMillis;
                // The curve 4i - 4i² is 0 at i = 0 and i = 1, and peaks at 1 when i = 0.5.
                // Example: a 16 ms frame at i = 0.25 with deltaY 0.63 scrolls (int)(16 × 0.75 ×
                // 0.63) = 7 pixels.
                float deltaY = scrollState.deltaY;
                ((ListViewAutoScroller) edgeAutoScroller).listView.scrollListBy((int) (elapsed * ((interpolation * 4.0f) + ((-4.0f) * interpolation * interpolation)) * deltaY));
                WeakHashMap<View, PropertyAnimator> animators = ViewHelpers.animatorMap;
                view.postOnAnimation(this);
                return;
            }
            EdgeAutoScroller.this.isAnimating = false;
        }
    }

    public EdgeAutoScroller(PopupListView target) {
        this.edgeWeight = new float[]{0.0f, 0.0f};
        this.maxEdge = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.acceleration = new float[]{0.0f, 0.0f};
        this.minVelocity = new float[]{0.0f, 0.0f};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.view = target;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Speeds are in pixels per millisecond. At density 2.0 the maximum is 3150 / 1000 = 3.15.
        float maxVelocityValue = ((int) ((density * 1575.0f) + 0.5f)) / 1000.0f;
        this.maxVelocity[0] = maxVelocityValue;
        this.maxVelocity[1] = maxVelocityValue;
        // At density 2.0 the minimum is 630 / 1000 = 0.63, and any nonzero speed is raised to at
        // least this.
        float minVelocityValue = ((int) ((density * 315.0f) + 0.5f)) / 1000.0f;
        this.minVelocity[0] = minVelocityValue;
        this.minVelocity[1] = minVelocityValue;
        this.mode = 1;
        this.maxEdge[0] = Float.MAX_VALUE;
        this.maxEdge[1] = Float.MAX_VALUE;
        this.edgeWeight[0] = 0.2f;
        this.edgeWeight[1] = 0.2f;
        this.acceleration[0] = 0.001f;
        this.acceleration[1] = 0.001f;
        this.tapTimeout = TAP_TIMEOUT;
        this.scrollState.rampUpDuration = 500;
        this.scrollState.rampDownDuration = 500;
    }

    public final float computeEdge(float current, float leading) {
        if (leading != 0.0f) {
            int mode = this.mode;
            if (mode != 0 && mode != 1) {
                if (mode == 2 && current < 0.0f) {
                    return (-current) / leading;
                }
            } else if (current < leading) {
                // Strength is linear inside the zone: with leading 100, current 25 gives 0.75 and
                // current 0 gives 1.
                if (current >= 0.0f) {
                    return 1 - (current / leading);
                }
                // In mode 1, a position past the edge keeps full strength only while already
                // scrolling, so dragging out of the view keeps the scroll going.
                if (this.isAnimating && mode == 1) {
                    return 1.0f;
                }
            }
        }
        return 0.0f;
    }

    public final float computeDelta(float coordinate, float srcSize, float dstSize, int direction) {
        float edgeSize = clamp(this.edgeWeight[direction] * srcSize, 0.0f, this.maxEdge[direction]);
        float value = computeEdge(coordinate, edgeSize);
        float opposite = srcSize - coordinate;
        // Far-edge strength minus near-edge strength, so a positive value scrolls toward the end
        // of the list.
        float edgeDelta = computeEdge(opposite, edgeSize) - value;
        if (edgeDelta < 0.0f) {
            // The default accelerate interpolator squares the magnitude, which keeps speed low
            // near the zone's inner boundary. The sign is kept.
            value = -this.interpolator.getInterpolation(-edgeDelta);
        } else if (!(edgeDelta > 0.0f)) {
            value = 0.0f;
        } else {
            value = this.interpolator.getInterpolation(edgeDelta);
        }
        float clamped = clamp(value, -1.0f, 1.0f);
        if (clamped == 0.0f) {
            return 0.0f;
        }
        float accel = this.acceleration[direction];
        float min = this.minVelocity[direction];
        float max = this.maxVelocity[direction];
        // Example at density 2.0: with view and list both 500 pixels high, y = 475 gives strength
        // 0.75. Squared, that is 0.5625, and times 0.5 it is 0.28, which is then raised to the
        // minimum of 0.63.
        float target = accel * dstSize;
        if (clamped > 0.0f) {
            return clamp(clamped * target, min, max);
        }
        return -clamp(target * (-clamped), min, max);
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Begins the stop. A start still waiting for its first run is cancelled outright; otherwise
     * the ramp-down starts from the current point.
     */
    public final void requestStop() {
        if (this.needsStart) {
            this.isAnimating = false;
            return;
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        ScrollState scrollState = this.scrollState;
        int elapsed = (int) (now - scrollState.startTime);
        int rampDown = scrollState.rampDownDuration;
        int duration = 0;
        // The ramp-down length is the time scrolled so far, capped at rampDownDuration. Stopping
        // 200 ms after the start gives 200, stopping after 800 ms gives 500, and a negative time
        // gives 0.
        if (elapsed > rampDown) {
            duration = rampDown;
        } else if (elapsed >= 0) {
            duration = elapsed;
        }
        scrollState.duration = duration;
        scrollState.multiplier = scrollState.getInterpolation(now);
        scrollState.stopTime = now;
    }

    public final boolean canScroll() {
        ScrollState scrollState = this.scrollState;
        float deltaY = scrollState.deltaY;
        // Sign of deltaY. A deltaY of 0 gives 0/0 = NaN, which casts to int 0, so there is no
        // scroll.
        int direction = (int) (deltaY / Math.abs(deltaY));
        float deltaX = scrollState.deltaX;
        Math.abs(deltaX);
        if (direction != 0) {
            ListViewAutoScroller listViewAutoScroller = (ListViewAutoScroller) this;
            PopupListView listView = listViewAutoScroller.listView;
            int count = listView.getCount();
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                // Scrolling down needs items past the last visible child, or a last child that
                // extends below the list's height. Scrolling up needs an item above the first
                // visible one, or a first child cut off at the top.
                if (direction <= 0) {
                    if (direction < 0 && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0)) {
                        return true;
                    }
                    return false;
                }
                if (firstVisiblePosition + childCount < count || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public static final class ScrollState {
        public float deltaX;
        public float deltaY;
        public int duration;
        public long lastEventTime;
        public float multiplier;
        public int rampDownDuration;
        public int rampUpDuration;
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1;

        /**
         * Ramp value: it goes from 0 to 0.5 during the ramp-up. After a stop it goes from 1 -
         * multiplier up to 1, which the runnable's curve maps to falling speed.
         */
        public final float getInterpolation(long time) {
            long start = this.startTime;
            if (time < start) {
                return 0.0f;
            }
            long stop = this.stopTime;
            if (stop < 0 || time < stop) {
                return EdgeAutoScroller.clamp(((float) (time - start)) / this.rampUpDuration, 0.0f, 1.0f) * 0.5f;
            }
            float multiplier = this.multiplier;
            // Example: stopping at 0.25 sets multiplier 0.25, so the ramp-down runs from 0.75 to
            // 1. The curve gives 0.75 at both 0.25 and 0.75, so the speed does not jump.
            return EdgeAutoScroller.clamp(((float) (time - stop)) / this.duration, 0.0f, 1.0f) * multiplier + (1.0f - multiplier);
        }
    }
}
