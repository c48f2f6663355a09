/*
 * Composable lambda that draws ChatScreenKtKt.MessageComposer with two stored callbacks, one for
 * submitting and one for image selection; the trailing constructor int is dropped.
 */
package app.chat2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWithTwoCallbacks implements Function2 {
    public final Function1 onSubmit;
    public final Function1 onImageSelected;

    public ContentWithTwoCallbacks(Function1 function1, Function1 function12, int unused) {
        this.onSubmit = function1;
        this.onImageSelected = function12;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The flags passed on derive from the constant 1; the caller's int is only cast.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatScreenKtKt.MessageComposer(this.onSubmit, this.onImageSelected, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
