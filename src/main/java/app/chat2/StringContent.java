/*
 * Composable lambda that draws ChatScreenKtKt.SectionTitle for one captured string; the trailing
 * constructor int is dropped.
 */
package app.chat2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringContent implements Function2 {
    public final String title;

    public StringContent(String string, int unused) {
        this.title = string;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The flags derive from the constant 1 through updateChangedFlags; the caller's int is
        // only cast.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatScreenKtKt.SectionTitle(this.title, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
