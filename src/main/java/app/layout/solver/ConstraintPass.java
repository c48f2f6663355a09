/*
 * Container widget that marks its children dirty and measures one child at a time through a
 * measure listener. measure borrows the listener from the parent container the first time none is
 * set, then writes the requested behaviors and sizes into the single shared mMeasure state. The
 * listener then gets the child and that state, and the resulting left, top and baseline values are
 * copied back onto the child.
 */
package app.layout.solver;

import androidx.constraintlayout.widget.ConstraintLayout;

import layout.measure.ConstraintMeasurer;

public class ConstraintPass extends HelperWidget
{
    public int original_bottom = 0;
    public int guidelineUseOrigin = 0;
    public int original_right = 0;
    public int mGroupDimensionRatio2 = 0;
    public int mGroupDimensionRatio = 0;
    public int original_top = 0;
    public boolean useCurrentDimensions = false;
    public int mResolutionWidth = 0;
    public int mResolutionHeight = 0;
    /**
     * One MeasureState is reused for every measure call, so its results must be read back before
     * the next call overwrites them.
     */
    public final ConstraintMeasurer.MeasureState mMeasure = new ConstraintMeasurer.MeasureState();
    /**
     * Null until assigned from outside or copied from the parent container on the first measure
     * call.
     */
    public ConstraintMeasurer.MeasureListener measureListener = null;

    @Override
    public final void markChildrenDirty()
    {
        // Only the first mChildrenCount slots of mChildren are visited, and a null slot is skipped
        // rather than ending the loop.
        for (int i = 0; i < this.mChildrenCount; i++)
        {
            ConstraintWidget constraintWidget = this.mChildren[i];
            if (constraintWidget != null)
                constraintWidget.dirty = true;
        }
    }

    public void setBounds(int i, int i2, int i3, int i4)
    {
    }

    public final void measure(ConstraintWidget constraintWidget, ConstraintWidget.DimensionBehavior dimensionBehavior, int i, ConstraintWidget.DimensionBehavior dimensionBehavior2, int i2)
    {
        ConstraintMeasurer.MeasureState measureState;
        ConstraintMeasurer.MeasureListener measureListener;
        // Take the measure listener from the parent container while none is set
        while (true)
        {
            measureListener = this.measureListener;
            if (measureListener != null)
                break;
            ConstraintWidget constraintWidget2 = this.mParent;
            if (constraintWidget2 == null)
                break;
            // The parent is cast to ConstraintWidgetContainer, so a parent of any other type
            // throws ClassCastException. The copied listener is kept, so later calls skip this
            // lookup.
            this.measureListener = ((ConstraintWidgetContainer)constraintWidget2).measureListener;
            measureListener = this.measureListener;
            break;
        }
        measureState = this.mMeasure;
        // The inputs go in before the call: i and i2 are the requested width and height, paired
        // with the horizontal and vertical behaviors.
        measureState.horizontalBehavior = dimensionBehavior;
        measureState.verticalBehavior = dimensionBehavior2;
        measureState.width = i;
        measureState.height = i2;
        ((ConstraintLayout.b_2) measureListener).b(constraintWidget, measureState);
        // Only left, top, hasBaseline and baseline are copied back from the state; the width and
        // height fields are not read back here.
        constraintWidget.setLeft(measureState.left);
        constraintWidget.setTop(measureState.top);
        constraintWidget.hasBaseline = measureState.hasBaseline;
        constraintWidget.setBaselineDistance(measureState.baseline);
    }
}
