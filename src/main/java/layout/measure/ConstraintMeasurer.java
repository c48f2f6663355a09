/*
 * Measures constraint widgets through a listener and resizes the container. measureWidget fills
 * the shared MeasureState, lets the listener write measured sizes into it, then copies them back
 * onto the widget; because one MeasureState is reused, calls must not overlap. collectWidgets
 * gathers the MATCH_CONSTRAINT children, and layoutContainer sizes a layout and then calls M() on
 * the stored container.
 */
package layout.measure;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.solver.e_2;
import app.layout.solver.f_2;

import java.util.ArrayList;

public final class ConstraintMeasurer {

    public final f_2 container;
    /**
     * Rebuilt on each collectWidgets call. It holds only widgets with MATCH_CONSTRAINT on at least
     * one axis.
     */
    public final ArrayList<e_2> measuredWidgets = new ArrayList<>();
    public final MeasureState measure = new MeasureState();

    public interface MeasureListener {
    }

    public static final class MeasureState {

        public int measureMode;

        public e_2.a_2 horizontalBehaviour;

        public e_2.a_2 verticalBehaviour;

        public int horizontalDimension;

        public int verticalDimension;

        public int measuredWidth;

        public int measuredHeight;

        public int measuredOffset;

        public boolean remeasureNeeded;

        public boolean hasMeasuredOffset;
    }

    public ConstraintMeasurer(f_2 container) {
        this.container = container;
    }

    public final boolean measureWidget(int measureMode, e_2 constraintWidget, MeasureListener listener) {
        e_2.a_2 horizontal = constraintWidget.T[0];
        e_2.a_2 vertical = constraintWidget.T[1];
        MeasureState measureState = this.measure;
        measureState.horizontalBehaviour = horizontal;
        measureState.verticalBehaviour = vertical;
        measureState.horizontalDimension = constraintWidget.n();
        measureState.verticalDimension = constraintWidget.k();
        measureState.remeasureNeeded = false;
        measureState.measureMode = measureMode;
        e_2.a_2 matchConstraint = e_2.a_2.MATCH_CONSTRAINT;
        boolean horizontalMatch = measureState.horizontalBehaviour == matchConstraint;
        boolean verticalMatch = measureState.verticalBehaviour == matchConstraint;
        // A side counts as ratio-bound only when it is MATCH_CONSTRAINT and X is positive. With X
        // at 0, neither flag is set and both behaviours pass through unchanged.
        boolean horizontalRatio = horizontalMatch && constraintWidget.X > 0.0f;
        boolean verticalRatio = verticalMatch && constraintWidget.X > 0.0f;
        e_2.a_2 fixed = e_2.a_2.FIXED;
        // Ratio-constrained sides in match mode 4 are measured as fixed.
        if (horizontalRatio && constraintWidget.s[0] == 4) {
            measureState.horizontalBehaviour = fixed;
        }
        if (verticalRatio && constraintWidget.s[1] == 4) {
            measureState.verticalBehaviour = fixed;
        }
        ((ConstraintLayout.b_2) listener).b(constraintWidget, measureState);
        constraintWidget.J(measureState.measuredWidth);
        constraintWidget.G(measureState.measuredHeight);
        constraintWidget.D = measureState.hasMeasuredOffset;
        constraintWidget.D(measureState.measuredOffset);
        // measureMode is reset to 0 after each call, so its value matters only while the listener
        // runs.
        measureState.measureMode = 0;
        return measureState.remeasureNeeded;
    }

    public final void layoutContainer(f_2 layout, int mode, int width, int height) {
        layout.getClass();
        // c0/d0 are cleared while resizing and restored afterwards, clamped at zero.
        int savedHorizontal = layout.c0;
        int savedVertical = layout.d0;
        layout.c0 = 0;
        layout.d0 = 0;
        layout.J(width);
        layout.G(height);
        if (savedHorizontal < 0) {
            layout.c0 = 0;
        } else {
            layout.c0 = savedHorizontal;
        }
        if (savedVertical < 0) {
            layout.d0 = 0;
        } else {
            layout.d0 = savedVertical;
        }
        // The mode and the M() call go to the container passed to the constructor, which need not
        // be the layout just resized.
        f_2 target = this.container;
        target.t0 = mode;
        target.M();
    }

    public final void collectWidgets(f_2 layout) {
        ArrayList<e_2> arrayList = this.measuredWidgets;
        arrayList.clear();
        int size = layout.q0.size();
        for (int index = 0; index < size; index++) {
            e_2 constraintWidget = layout.q0.get(index);
            if (constraintWidget.T[0] == e_2.a_2.MATCH_CONSTRAINT || constraintWidget.T[1] == e_2.a_2.MATCH_CONSTRAINT) {
                arrayList.add(constraintWidget);
            }
        }
        // s0.b is set on the given layout once collection ends, even when no widget was added.
        layout.s0.b = true;
    }
}
