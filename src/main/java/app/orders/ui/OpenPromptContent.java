/*
 * Draws an action button in the default style whose click runs a ToggleFlagAction2 built from the
 * captured prompt state and callback. That action is kept between runs and replaced only when the
 * condition below holds, so unchanged inputs reuse the same object.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.ui.support.ActionButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n1.u1_2;

public final class OpenPromptContent implements Function2 {
    public final u1_2 $state$delegate;
    public final Function1 $onAction;

    public OpenPromptContent(Function1 onAction, u1_2 state) {
        this.$state$delegate = state;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer it = (Composer) obj;
        int flags = ((Number) i).intValue();
        if (it.E(flags & 1, (flags & 3) != 2)) {
            u1_2 prompt$delegate = this.$state$delegate;
            Function1 onAction = this.$onAction;
            // Using | rather than || means both the state and the callback are checked on every
            // run, so neither check is skipped.
            boolean changed = it.M(prompt$delegate) | it.M(onAction);
            Object result = it.h();
            // Recreate the click action only when its captured values changed
            if (changed || result == Composer.Companion.a) {
                Object action = new ToggleFlagAction2(onAction, prompt$delegate);
                it.G(action);
                result = action;
            }
            ActionButtonKt.ActionButton((Function0) result, null, false, null, null, null, ComposeStyles.defaultStyle, it, 805306368, 510);
        } else {
            it.y();
        }
        return Unit.INSTANCE;
    }
}
