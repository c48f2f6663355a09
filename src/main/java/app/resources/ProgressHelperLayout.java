/*
 * Reads two boolean style attributes into animateOnLoad and hideWhenDone. On each setProgress it
 * stores the value and, when b is positive, rebuilds referencedViews from views looked up in the
 * parent. The parent must be a ViewGroup, and a ConstraintLayout when b is positive, or the casts
 * fail.
 */
package app.resources;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.c_2;

public final class ProgressHelperLayout extends c_2 implements g4.e_2.c_2 {
    public View[] referencedViews;
    public float progress;
    public boolean animateOnLoad;
    public boolean hideWhenDone;

    @Override // androidx.constraintlayout.widget.c_2
    public final void g(AttributeSet attributeSet) {
        super.g(attributeSet);
        if (attributeSet != null) {
            // Runs only with a non-null attribute set; otherwise both flags keep their default,
            // false.
            TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, h4.d_2.h);
            int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArrayObtainStyledAttributes.getIndex(i);
                // Each read falls back to the field's current value.
                if (index == 1) {
                    this.animateOnLoad = typedArrayObtainStyledAttributes.getBoolean(index, this.animateOnLoad);
                } else if (index == 0) {
                    this.hideWhenDone = typedArrayObtainStyledAttributes.getBoolean(index, this.hideWhenDone);
                }
            }
            // Returns the TypedArray to the framework, so it must come after the last read.
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    public float getProgress() {
        return this.progress;
    }

    public void setProgress(float f) {
        this.progress = f;
        int i = this.b;
        // With b zero or negative, progress is stored but referencedViews keeps its old contents.
        if (i <= 0) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            int childCount = viewGroup.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = viewGroup.getChildAt(i2);
            }
            return;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
        View[] viewArr = this.g;
        // g is reallocated only when it is missing or its length differs from b, so repeated calls
        // reuse one array.
        if (viewArr == null || viewArr.length != this.b) {
            this.g = new View[this.b];
        }
        for (int i3 = 0; i3 < this.b; i3++) {
            int i4 = this.a[i3];
            // Fills slot i3 from the parent's a, keyed by this.a[i3].
            this.g[i3] = constraintLayout.a.get(i4);
        }
        // referencedViews shares the g array instead of copying it, so later writes to g show
        // through.
        this.referencedViews = this.g;
        for (int i5 = 0; i5 < this.b; i5++) {
            View view = this.referencedViews[i5];
        }
    }

    protected ProgressHelperLayout() {
        super(null);
    }
}
