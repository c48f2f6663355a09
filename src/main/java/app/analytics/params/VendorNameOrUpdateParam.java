package app.analytics.params;

import app.orders.ui.OrderScreenIntent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p0.q2_2;

public final class VendorNameOrUpdateParam implements Function0 {
    public final int kind;
    public final Object $builder;

    public VendorNameOrUpdateParam(Object builder, int kind) {
        this.kind = kind;
        this.$builder = builder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns a Pair. Kind 1 sends OpenShopper to the handler and returns Unit. Other
        // kinds act on the node and return TRUE.
        switch (this.kind) {
            case 0:
                return new Pair("vendor_name", ((String) $builder));
            case 1: {
                ((Function1) $builder).invoke(OrderScreenIntent.OpenShopper.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                y0.j_2 node = (y0.j_2) $builder;
                q2_2 state = node.E;
                androidx.compose.ui.focus.FocusRequester target = node.L;
                boolean flag = node.F;
                // When state.b() is false, the target branch runs. Otherwise c is used only if F
                // is false, and a null c is skipped.
                if (!state.b()) {
                    target.requestFocus();
                } else if (!flag) {
                    androidx.compose.ui.platform.SoftwareKeyboardController x = state.c;
                    if (x != null) {
                        x.b();
                    }
                }
                return Boolean.TRUE;
            }
        }
    }
}
