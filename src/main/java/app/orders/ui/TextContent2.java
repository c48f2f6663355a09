/*
 * Shows a string in one of two ways, fixed at construction. The two-argument constructor routes it
 * to OrderDetailsKtKt.showOrderReference, while the one-argument constructor draws it as plain
 * text with default styling.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.ui.support.Text;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent2 implements Function2 {
    public final String $code;
    // 0 shows the order reference, anything else shows plain text
    public final int $variant;

    public TextContent2(String str) {
        this.$variant = 1;
        this.$code = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$variant) {
            case 0:
                {
                    Composer $composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    // This branch runs without consulting shouldExecute and passes flags from
                    // updateChangedFlags(1).
                    OrderDetailsKtKt.showOrderReference(this.$code, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) p0;
                    int $changed = (Integer) p1;
                    // The plain-text branch checks shouldExecute first and, when skipping is
                    // allowed, calls skipToGroupEnd instead of drawing.
                    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        Text.Text(this.$code, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    // the int argument only selects this constructor
    public TextContent2(String str, int marker) {
        // $variant is final and set only here or in the other constructor, so an instance never
        // switches branches after it is created.
        this.$variant = 0;
        this.$code = str;
    }
}
