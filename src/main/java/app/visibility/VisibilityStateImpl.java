/*
 * Backs the VisibilityState contract with one Float held in alpha, 1.0 for Visible and 0.0 for
 * Hidden. targetState reads alpha's e field, while currentState reads visibleState, which wraps a
 * VisibilityFromAlpha that calls alpha.d(). animateTo hands the new end value to alpha.e and
 * passes a suspension result straight back.
 */
package app.visibility;

import kotlin.Unit;
import n1.p3_2;
import org.jetbrains.annotations.NotNull;
import y.t2_2;

public final class VisibilityStateImpl implements VisibilityState {
    @NotNull
    public final y.c_2<Float, y.p_2> alpha;
    @NotNull
    public final n1.l0_2 visibleState;

    /**
     * Every state other than Visible starts at 0.0, so Hidden maps to alpha 0.
     */
    public VisibilityStateImpl(@NotNull StrikethroughBox initialState) {
        float alphaValue;
        float f = VisibilityComposables.DEFAULT_SIZE;
        if (initialState == StrikethroughBox.Visible) {
            alphaValue = 1.0f;
        } else {
            alphaValue = 0.0f;
        }
        this.alpha = new y.c_2<>(Float.valueOf(alphaValue), t2_2.a, null, 12);
        // Built after alpha is assigned, since the VisibilityFromAlpha passed in reads this.alpha.
        this.visibleState = androidx.compose.runtime.l_2.d(new VisibilityFromAlpha(this));
    }

    @Override // app.visibility.VisibilityState
    @NotNull
    public final StrikethroughBox currentState() {
        return (StrikethroughBox) this.visibleState.getValue();
    }

    @Override // app.visibility.VisibilityState
    @NotNull
    public final StrikethroughBox targetState() {
        // Only an exact 1.0 counts as Visible; a value of 0.5 gives Hidden.
        if (((Number) ((p3_2) this.alpha.e).getValue()).floatValue() == 1.0f) {
            return StrikethroughBox.Visible;
        }
        return StrikethroughBox.Hidden;
    }

    @Override // app.visibility.VisibilityState
    public final Object animateTo(@NotNull StrikethroughBox strikethroughBox, @NotNull _b continuation) {
        float alphaValue;
        float f = VisibilityComposables.DEFAULT_SIZE;
        // As in the constructor, Visible maps to 1.0 and any other state to 0.0.
        if (strikethroughBox == StrikethroughBox.Visible) {
            alphaValue = 1.0f;
        } else {
            alphaValue = 0.0f;
        }
        // When this call returns COROUTINE_SUSPENDED, that marker is returned so the caller
        // suspends; any other result is replaced by Unit.
        Object result = this.alpha.e(new Float(alphaValue), continuation);
        if (result == zt.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.visibility.VisibilityState
    public final boolean isRunning() {
        return ((Boolean) ((p3_2) this.alpha.d).getValue()).booleanValue();
    }
}
