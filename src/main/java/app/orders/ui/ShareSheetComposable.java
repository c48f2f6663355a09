package app.orders.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.support.qj_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.orders.mapping.OrderBo;
import app.orders.data.EvreVelInviteViewState;

/**
 * Sheet content for a shared cart invite. It keeps an input state, builds a launcher from a
 * contract and a ContactPickerResultHandler, and places EvreVelInviteContent in a qj_2
 * container.
 */
public final class ShareSheetComposable implements Function2 {
    public final EvreVelInviteViewState model;
    public final Function1 onShare;
    public final OrderBo sheetState;

    public ShareSheetComposable(Function1 onShare, EvreVelInviteViewState model, OrderBo sheetState) {
        this.onShare = onShare;
        this.model = model;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int it = (Integer)changedArg;
        if (composer.E(it & 1, (it & 3) != 2)) {
            // Remembered text input, created once with an empty value
            Object remembered = composer.h();
            Object empty = Composer.Companion.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.l_2.g("");
                composer.G(remembered);
            }

            n1.u1_2 inputState = (n1.u1_2)remembered;
            Context context = (Context)composer.P(AndroidCompositionLocals_androidKt.b_6);
            g.d_2 contract = new g.d_2();
            // The handler is rebuilt on first composition or when either check on context or
            // onShare reports true; otherwise the stored instance is reused.
            boolean contextChanged = composer.m(context);
            Function1 onShare = this.onShare;
            // The non-short-circuit | makes composer.M run even when the context check is already
            // true.
            boolean invalid = contextChanged | composer.M(onShare);
            Object resultHandler = composer.h();
            if (invalid || resultHandler == empty) {
                resultHandler = new ContactPickerResultHandler(context, onShare);
                composer.G(resultHandler);
            }

            d.o_2 launcher = d.e_2.a(contract, (Function1)resultHandler, composer, 0);
            // EvreVelInviteContent receives the launcher and the same inputState instance
            // created above, not a new one on each pass.
            qj_2.a(androidx.compose.foundation.layout.f_2.f(Modifier.Companion.b, 20), o0.h_2.a(16), ((h1.w1_2)composer.P(h1.z1_2.a)).n, 0L, 0.0F, 0.0F, null, v1.j_2.c(590364392, new EvreVelInviteContent(onShare, this.model, launcher, this.sheetState, inputState), composer), composer, 12582918, 120);
        } else {
            composer.y();
        }

        return Unit.INSTANCE;
    }
}
