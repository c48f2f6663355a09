package app.chat2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Renders ChatTopBar from the stored fields. onToggle is kept as onChange and mirrorEnabled as
 * enabled; the first argument is dropped.
 */
public final class ContentWithFlag implements Function2 {
    public final Function1 onChange;
    public final String text;
    public final boolean enabled;
    public final String hint;

    public ContentWithFlag(int unused, String text, String hint, Function1 onToggle, boolean mirrorEnabled) {
        this.onChange = onToggle;
        this.text = text;
        this.enabled = mirrorEnabled;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Flags derived from 1 go in the first slot, ahead of the composer and stored values.
        ChatScreenKtKt.ChatTopBar(this.onChange, this.text, this.enabled, this.hint, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
