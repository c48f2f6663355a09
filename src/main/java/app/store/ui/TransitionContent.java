/*
 * Composable content for a backdrop that takes a Dp value, a composer and a change mask. It
 * records whether the Dp changed, then renders BackdropLayout with three remembered blocks. Those
 * blocks are built from the captured view state, enabled flag, click handler, input and values
 * map. The theme surface color fills two color slots and a fixed scrim color fills a third, while
 * the captured backdrop state and the Dp value are forwarded to the layout.
 */
package app.store.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import app.backdrop.BackdropLayout;
import app.backdrop.BackdropState;
import app.functions.TriFunction;
import app.graphics.Colors;
import app.runtime.ComposableBlocks;
import app.state.LocalKey;
import app.state.MutableValue;
import app.stores.data.StoreHomeViewState;
import app.ui.support.AppTheme;
import app.ui.support.ThemeColors;
import app.unit.DpValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionContent implements TriFunction {
    public final BackdropState transition;
    public final StoreHomeViewState state;
    public final boolean enabled;
    public final Function1 onClick;
    public final MutableValue input;
    public final Map values;

    public TransitionContent(BackdropState backdropState, StoreHomeViewState storeHomeViewState, boolean z, Function1 function1, MutableValue mutableValue, Map map) {
        this.transition = backdropState;
        this.state = storeHomeViewState;
        this.enabled = z;
        this.onClick = function1;
        this.input = mutableValue;
        this.values = map;
    }

    @Override // app.functions.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DpValue dp = (DpValue) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Record whether the Dp argument changed unless the caller already did
        if ((intValue & 6) == 0) {
            int i;
            // Bits 1 and 2 become 4 when the Dp changed and 2 when it did not, so the later check
            // can tell the two cases apart.
            if (composer2.changed(dp.value)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // Masking with 19 keeps bits 0, 1 and 4; the body may skip only when they read 18, so mask
        // 18 can skip while mask 4 always runs.
        if (composer2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            LocalKey localColors = AppTheme.LocalColors;
            long j = ((ThemeColors) composer2.consume(localColors)).surface;
            long j2 = ((ThemeColors) composer2.consume(localColors)).surface;
            long j3 = Colors.SCRIM;
            // The final mask moves bits 1 to 3 of the incoming mask up to bits 22 to 24 and
            // combines them with a fixed constant.
            BackdropLayout.render(ComposableBlocks.rememberBlock(-1084830635, new ComposableWithToggle(this.state, this.enabled, this.onClick), composer2), ComposableBlocks.rememberBlock(1494538070, new ComposableWithProgress(this.state, this.enabled, this.onClick, this.input), composer2), ComposableBlocks.rememberBlock(-221060521, new ComposableWithMapping(this.values, this.state, this.enabled, this.onClick), composer2), null, this.transition, null, false, dp.value, 0.0f, false, j, 0L, null, 0, j2, 0L, j3, composer2, ((intValue << 21) & 0x1c00000) | 0x300001b6);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
