/*
 * Content lambda that passes a captured title and subtitle to OrderDetailsKt.TitleSubtitle.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairComposable implements Function2 {
    public final String subtitle;
    public final String title;

    /**
     * Title comes before subtitle; both are Strings, so a swapped call site still compiles.
     */
    public StringPairComposable(int changed, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The same n1.p2_2.a(1) is sent whatever changedArg holds.
        int changed = n1.p2_2.a(1);
        OrderDetailsKt.TitleSubtitle(this.title, this.subtitle, composer, changed);
        return Unit.INSTANCE;
    }
}
