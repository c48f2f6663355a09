/*
 * Composable body for a navigation slot. When state.hasError returns true, it emits h1.m0_2.b with
 * BadgeSlotContent and IconSlotContent lambdas built through v1.j_2.c. Otherwise it emits
 * h1.g7_2.a with the resolved state.icon and state.label. If the changed flags and composer.E
 * allow skipping, the group is skipped.
 */
package app.di2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.theme.ScreenState;

public final class CartContent implements Function2 {

    public final ScreenState state;

    public CartContent(final ScreenState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object o1) {
        Composer composer = (Composer) obj;
        int changed = (Integer) o1;
        // The body runs only when composer.E approves, given the low bit of changed and whether
        // its low two bits differ from 2.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            // hasError is a function and is called on each run, so the chosen branch follows its
            // current value.
            boolean booleanValue = ((Boolean) state.hasError.invoke()).booleanValue();
            if (booleanValue) {
                // Each branch opens a replace group with its own key, so the composer can tell the
                // layouts apart when hasError changes.
                composer.startReplaceGroup(1428706614);
                h1.m0_2.b(
                        v1.j_2.c(
                                1800224507,
                                new BadgeSlotContent(state),
                                composer
                        ),
                        null,
                        v1.j_2.c(
                                -1198287875,
                                new IconSlotContent(state),
                                composer
                        ),
                        composer, 390);
                composer.endReplaceGroup();
            } else if (booleanValue) {
                composer.startReplaceGroup(1428705178);
                composer.endReplaceGroup();
                throw new vt.p_2(0);
            } else {
                composer.startReplaceGroup(1428744193);
                // The icon and label are resolved through the composer on each run before they are
                // passed on.
                h1.g7_2.a(
                        f3.b_2.a(state.icon, 0, composer),
                        f3.e_2.c(state.label, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
