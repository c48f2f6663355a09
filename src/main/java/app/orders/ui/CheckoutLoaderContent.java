/*
 * Composes a frame image driven by remembered state and a LaunchedEffect. Two MutableState
 * holders, both starting at 0, are remembered in slot order: frameState chooses the painter to
 * show, and loopState keys the effect. A WaitingLogoSingletons.LogoFrameLoop receives the context
 * and both states. It is remembered, rebuilt when the Context instance changes, and launched with
 * loopState's current value as its key, so a change to that value restarts it.
 */
package app.orders.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.ImageKt;
import resources.IconHelper;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckoutLoaderContent implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        Integer initialFrame = 0;
        // Worked flags: changed = 2 gives E(0, false), changed = 3 gives E(1, true); when E
        // returns false only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The frame holder starts at 0 and is built only when the value read back is the
            // Composer.Companion.getEmpty() marker; otherwise the stored holder is reused.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialFrame, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState frameState = (MutableState) remembered;
            int frame = ((Number) frameState.getValue()).intValue();
            Integer boxedFrame = frame;
            // A frame of 0 maps to null, so it opens group 1977481530 and draws nothing. Any other
            // value, for example 5, opens group 1977481531 and draws the painter
            // IconHelper.loadPainter returns for 5.
            if ((frame == 0 ? null : boxedFrame) == null) {
                composer.startReplaceGroup(1977481530);
            } else {
                composer.startReplaceGroup(1977481531);
                // The content description is null and the other Image options are passed as null
                // or 0, so only the painter is set here.
                ImageKt.Image(IconHelper.loadPainter(((Number) frameState.getValue()).intValue(), 0, composer), null, null, null,
                        null, 0.0F, null, composer, 48, 124);
            }
            // Both branches open a replace group, so this single endReplaceGroup closes whichever
            // one was started.
            composer.endReplaceGroup();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each rememberedValue call reads the slot after the previous one, so the order of
            // these reads must stay the same on every composition.
            Object rememberedLoop = composer.rememberedValue();
            if (rememberedLoop == empty) {
                rememberedLoop = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialFrame, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedLoop);
            }
            MutableState loopState = (MutableState) rememberedLoop;
            Integer loopKey = ((Number) loopState.getValue()).intValue();
            // changedInstance compares this context with the one from the previous composition. A
            // new Context instance forces a new loop object, so the effect is never built around a
            // stale context.
            boolean contextChanged = composer.changedInstance(context);
            Object effect = composer.rememberedValue();
            if (contextChanged || effect == empty) {
                effect = new WaitingLogoSingletons.LogoFrameLoop(context, loopState, frameState);
                composer.updateRememberedValue(effect);
            }
            // loopKey is the boxed current value of loopState. When that value differs from the
            // last composition, the running effect is cancelled and relaunched.
            EffectsKt.LaunchedEffect(loopKey, (Function2) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
