package layout.measure;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;

/**
 * Measures widgets through a listener and writes the results back. A single MeasureState is reused
 * by every call, so calls must not overlap.
 */
public final class ConstraintMeasurer {

    public final ConstraintWidgetContainer container;
    public final ArrayList<ConstraintWidget> measuredWidgets = new ArrayList<>();
    public final MeasureState measure = new MeasureState();

    public interface MeasureListener {
    }

    public static final class MeasureState {

        public int measureMode;

        public ConstraintWidget.DimensionBehaviour horizontalBehaviour;

        public ConstraintWidget.DimensionBehaviour verticalBehaviour;

        public int horizontalDimension;

        public int verticalDimension;

        public int measuredWidth;

        public int measuredHeight;

        public int measuredOffset;

        public boolean remeasureNeeded;

        public boolean hasMeasuredOffset;
    }

    public ConstraintMeasurer(ConstraintWidgetContainer container) {
        this.container = container;
    }

    /**
     * Returns whether the listener asked for another measure pass.
     */
    public final boolean measureWidget(int measureMode, ConstraintWidget constraintWidget, MeasureListener listener) {
        ConstraintWidget.DimensionBehaviour horizontal = constraintWidget.mListDimensionBehaviors[0];
        ConstraintWidget.DimensionBehaviour vertical = constraintWidget.mListDimensionBehaviors[1];
        MeasureState measureState = this.measure;
        measureState.horizontalBehaviour = horizontal;
        measureState.verticalBehaviour = vertical;
        measureState.horizontalDimension = constraintWidget.getWidth();
        measureState.verticalDimension = constraintWidget.getHeight();
        measureState.remeasureNeeded = false;
        measureState.measureMode = measureMode;
        ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalMatch = measureState.horizontalBehaviour == matchConstraint;
        boolean verticalMatch = measureState.verticalBehaviour == matchConstraint;
        // A side is ratio-driven only when it is match-constraint and mDimensionRatio is positive.
        boolean horizontalRatio = horizontalMatch && constraintWidget.mDimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && constraintWidget.mDimensionRatio > 0.0f;
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        // Ratio-constrained sides in match mode 4 are measured as fixed.
        if (horizontalRatio && constraintWidget.mResolvedMatchConstraintDefault[0] == 4) {
            measureState.horizontalBehaviour = fixed;
        }
        if (verticalRatio && constraintWidget.mResolvedMatchConstraintDefault[1] == 4) {
            measureState.verticalBehaviour = fixed;
        }
        ((ConstraintLayout.Measurer) listener).measure(constraintWidget, measureState);
        constraintWidget.setWidth(measureState.measuredWidth);
        constraintWidget.setHeight(measureState.measuredHeight);
        constraintWidget.setHasBaseline(measureState.hasMeasuredOffset);
        constraintWidget.setBaselineDistance(measureState.measuredOffset);
        // Cleared so no stale mode remains after the call. remeasureNeeded is kept because it is
        // the return value.
        measureState.measureMode = 0;
        return measureState.remeasureNeeded;
    }

    public final void layoutContainer(ConstraintWidgetContainer layout, int mode, int width, int height) {
        layout.getClass();
        // mMinWidth/mMinHeight are cleared while resizing and restored afterwards, clamped at zero.
        int savedHorizontal = layout.mMinWidth;
        int savedVertical = layout.mMinHeight;
        layout.mMinWidth = 0;
        layout.mMinHeight = 0;
        layout.setWidth(width);
        layout.setHeight(height);
        // For example, a saved -5 is restored as 0 and a saved 12 as 12.
        if (savedHorizontal < 0) {
            layout.mMinWidth = 0;
        } else {
            layout.mMinWidth = savedHorizontal;
        }
        if (savedVertical < 0) {
            layout.mMinHeight = 0;
        } else {
            layout.mMinHeight = savedVertical;
        }
        // The mode goes to the container given to the constructor, which need not be the layout
        // just resized.
        ConstraintWidgetContainer target = this.container;
        target.mPass = mode;
        target.layout();
    }

    /**
     * Rebuilds the list from scratch, keeping only children with a match-constraint side on either
     * axis. Widgets fixed on both axes are skipped.
     */
    public final void collectWidgets(ConstraintWidgetContainer layout) {
        ArrayList<ConstraintWidget> arrayList = this.measuredWidgets;
        arrayList.clear();
        int size = layout.mChildren.size();
        for (int index = 0; index < size; index++) {
            ConstraintWidget constraintWidget = layout.mChildren.get(index);
            if (constraintWidget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || constraintWidget.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                arrayList.add(constraintWidget);
            }
        }
        // Set even when no widget was collected.
        layout.mDependencyGraph.mNeedBuildGraph = true;
    }
}
