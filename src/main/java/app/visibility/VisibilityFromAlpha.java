/*
 * Derives Visible or Hidden from the current value of a VisibilityStateImpl's alpha; only exactly
 * 1.0 counts as Visible, so 0.99 yields Hidden.
 */
package app.visibility;

import kotlin.jvm.functions.Function0;

public final class VisibilityFromAlpha implements Function0 {
    public final VisibilityStateImpl state;

    public VisibilityFromAlpha(VisibilityStateImpl state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (((Number) this.state.alpha.d()).floatValue() == 1.0f) {
            return StrikethroughBox.Visible;
        }
        return StrikethroughBox.Hidden;
    }
}
