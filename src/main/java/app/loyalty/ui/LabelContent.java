/*
 * Composable body that draws one of two widgets picked by kind. Kind 0 shows a vendor code card
 * for a string label, and any other kind shows an email action button wired to a callback. label
 * is cast according to kind, so it must be a String for 0 and a Function1 otherwise.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.account.email.EmailScreens;
import app.loyalty.ui3.VendorCodeCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
            {
                final String code = (String) label;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                // With changed = 3 E receives 1 and true; with changed = 2 it receives 0 and
                // false.
                if (composer.E((changed & 1), (changed & 3) != 2)) {
                    VendorCodeCardKt.VendorCodeCard(code, composer, 0);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Function1 onAction = (Function1) label;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                // Same E check and y fallback as the code-card branch; only the widget drawn
                // differs.
                if (composer.E((changed & 1), (changed & 3) != 2)) {
                    EmailScreens.EmailActionButton(onAction, composer, 0);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final Object label;

    public LabelContent(Object label, int kind) {
        this.kind = kind;
        this.label = label;
    }
}
