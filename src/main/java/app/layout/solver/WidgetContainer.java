/*
 * ConstraintWidget that keeps child widgets in a list and passes operations down to them.
 * resetSolverVariables resets this widget's own variables first and then each child's.
 * invalidateChildren recurses only into children that are themselves WidgetContainers. reset
 * empties the list before resetting this widget.
 */
package app.layout.solver;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public final void resetSolverVariables(Cache cache) {
        super.resetSolverVariables(cache);
        // The size is read once, so the list must not change length while the children are being
        // reset.
        int size = this.children.size();
        for (int i = 0; i < size; ++i) {
            this.children.get(i).resetSolverVariables(cache);
        }
    }

    public void invalidateChildren() {
        // The field is initialised when declared, so this check matters only if it has been set to
        // null since.
        if (this.children == null) {
            return;
        }
        int size = this.children.size();
        for (int i = 0; i < size; ++i) {
            Object obj = this.children.get(i);
            if (!(obj instanceof WidgetContainer)) continue;
            ((WidgetContainer)obj).invalidateChildren();
        }
    }

    @Override
    public void reset() {
        // Children are only removed from the list; reset is not called on them.
        this.children.clear();
        super.reset();
    }
}
