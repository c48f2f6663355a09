package app.store.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import app.backdrop.BackdropLayout;
import app.backdrop.BackdropState;
import kotlin.jvm.functions.Function3;
import app.graphics.Colors;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import app.stores.data.StoreHomeViewState;
import app.ui.support.AppTheme;
import app.ui.support.ThemeColors;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Backdrop content that takes a Dp from the caller and passes three remembered blocks plus theme
 * colours to BackdropLayout.
 */
public final class TransitionContent implements Function3 {
    public final BackdropState transition;
    public final StoreHomeViewState state;
    public final boolean enabled;
    public final Function1 onClick;
    public final MutableState input;
    public final Map values;

    public TransitionContent(BackdropState backdropState, StoreHomeViewState storeHomeViewState, boolean z, Function1 function1, MutableState mutableValue, Map map) {
        this.transition = backdropState;
        this.state = storeHomeViewState;
        this.enabled = z;
        this.onClick = function1;
        this.input = mutableValue;
        this.values = map;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Dp dp = (Dp) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Record whether the Dp argument changed unless the caller already did
        if ((intValue & 6) == 0) {
            int i;
            if (composer2.changed(dp.getValue())) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // The mask 19 keeps bit 0, the Dp bits and bit 4. A result of exactly 18, which has bit 0
        // clear, means skip.
        if (composer2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            ProvidableCompositionLocal localColors = AppTheme.LocalColors;
            // Surface is read twice and fills both colour arguments with the same value.
            long j = ((ThemeColors) composer2.consume(localColors)).surface;
            long j2 = ((ThemeColors) composer2.consume(localColors)).surface;
            long j3 = Colors.SCRIM;
            // Shifting by 21 moves the Dp bits into the 0x1c00000 range of render's flags. For
            // example, 4 << 21 gives 0x800000.
            BackdropLayout.render(ComposableLambdaKt.rememberComposableLambda(-1084830635, true, new ComposableWithToggle(this.state, this.enabled, this.onClick), composer2, 54), ComposableLambdaKt.rememberComposableLambda(1494538070, true, new ComposableWithProgress(this.state, this.enabled, this.onClick, this.input), composer2, 54), ComposableLambdaKt.rememberComposableLambda(-221060521, true, new ComposableWithMapping(this.values, this.state, this.enabled, this.onClick), composer2, 54), null, this.transition, null, false, dp.getValue(), 0.0f, false, j, 0L, null, 0, j2, 0L, j3, composer2, ((intValue << 21) & 0x1c00000) | 0x300001b6);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
