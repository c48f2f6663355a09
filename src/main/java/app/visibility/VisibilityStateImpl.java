package app.visibility;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import org.jetbrains.annotations.NotNull;

/**
 * Visibility backed by a float alpha that is either 0.0 or 1.0.
 */
public final class VisibilityStateImpl implements VisibilityState {
    @NotNull
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> alpha;
    @NotNull
    public final androidx.compose.runtime.State visibleState;

    public VisibilityStateImpl(@NotNull StrikethroughBox initialState) {
        float alphaValue;
        float f = VisibilityComposables.DEFAULT_SIZE;
        // Visible starts at alpha 1.0. Any other state starts at 0.0.
        if (initialState == StrikethroughBox.Visible) {
            alphaValue = 1.0f;
        } else {
            alphaValue = 0.0f;
        }
        this.alpha = new androidx.compose.animation.core.Animatable<>(Float.valueOf(alphaValue), androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE), null, "Animatable");
        // Derived from alpha, so currentState follows it without being set directly.
        this.visibleState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new VisibilityFromAlpha(this));
    }

    @Override // app.visibility.VisibilityState
    @NotNull
    public final StrikethroughBox currentState() {
        return (StrikethroughBox) this.visibleState.getValue();
    }

    @Override // app.visibility.VisibilityState
    @NotNull
    public final StrikethroughBox targetState() {
        // Only an exact 1.0 counts as Visible, so any value in between reads as Hidden.
        if (((Number) this.alpha.getTargetValue()).floatValue() == 1.0f) {
            return StrikethroughBox.Visible;
        }
        return StrikethroughBox.Hidden;
    }

    @Override // app.visibility.VisibilityState
    public final Object animateTo(@NotNull StrikethroughBox strikethroughBox, @NotNull _b continuation) {
        float alphaValue;
        float f = VisibilityComposables.DEFAULT_SIZE;
        if (strikethroughBox == StrikethroughBox.Visible) {
            alphaValue = 1.0f;
        } else {
            alphaValue = 0.0f;
        }
        // A suspended result is returned unchanged. Any other result becomes Unit.
        Object result = this.alpha.e(new Float(alphaValue), continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.visibility.VisibilityState
    public final boolean isRunning() {
        return this.alpha.isRunning();
    }
}
