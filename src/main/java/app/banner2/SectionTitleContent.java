/*
 * Compose content lambda that draws ProductsHeader from a title, a subtitle and an event callback,
 * all captured at construction.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class SectionTitleContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 onEvent;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from passing the constant 1 to updateChangedFlags, not from the caller's
        // int, which is only cast to Integer.
        ProductsListScreenKt.ProductsHeader(this.title, this.subtitle, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public SectionTitleContent(String str, String str2, Function1 function1, int i) {
        this.title = str;
        this.subtitle = str2;
        this.onEvent = function1;
    }
}
