/*
 * Adapts a stored image-click callback, image URL and sent flag to the two-argument composable
 * call shape, so the message image can be passed wherever a Function2 content lambda is expected.
 */
package app.chat2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders MessageImage with onImageClick, url and isSent in that order; the trailing constructor
 * int is dropped.
 */
public final class ContentWithBoolean implements Function2 {
    public final Function1 onImageClick;
    public final String url;
    public final boolean isSent;

    public ContentWithBoolean(Function1 function1, String string, boolean bl, int unused) {
        this.onImageClick = function1;
        this.url = string;
        this.isSent = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The caller's int is only cast. MessageImage always receives flags derived from the
        // constant 1, whatever flags the caller passed in.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatScreenKtKt.MessageImage(this.onImageClick, this.url, this.isSent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
