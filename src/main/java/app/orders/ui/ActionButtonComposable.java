/*
 * Draws, when composer.E allows the pass, a qj_2 container holding a QrCodeSheet made from the
 * captured label and state; otherwise only composer.y runs.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.support.qj_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionButtonComposable implements Function2 {
    public final String label;
    public final n1.u1_2 state;

    public ActionButtonComposable(n1.u1_2 state, String label) {
        this.state = state;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int it = (Integer)changedArg;
        // The check gets bit 0 of the flags and whether the low two bits differ from 2; for flags
        // 2 that second argument is false.
        if (composer.E(it & 1, (it & 3) != 2)) {
            qj_2.a(androidx.compose.foundation.layout.f_2.f(Modifier.Companion.b, 20), o0.h_2.a(16), 0L, 0L, 0.0F, 0.0F, null, v1.j_2.c(929725823, new QrCodeSheet(0, this.label, this.state), composer), composer, 12582918, 124);
        } else {
            composer.y();
        }

        return Unit.INSTANCE;
    }
}
