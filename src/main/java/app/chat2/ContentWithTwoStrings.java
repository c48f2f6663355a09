/*
 * Composable lambda that draws ChatScreenKtKt.TitleWithSubtitle from two captured strings; the
 * leading constructor int is dropped.
 */
package app.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWithTwoStrings implements Function2 {
    public final String title;
    public final String subtitle;

    public ContentWithTwoStrings(int unused, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The flags come from updateChangedFlags(1); the caller's int is only cast.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatScreenKtKt.TitleWithSubtitle(this.title, this.subtitle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
