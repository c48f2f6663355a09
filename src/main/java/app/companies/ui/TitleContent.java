/*
 * Composable body that draws the company list title from a string resource. Drawing is gated on
 * p0.E, with p0.y() in the other case.
 */
package app.companies.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.support.TextKt;

import resources.StringResources;

import style.TextAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2 {
    public TitleContent() {
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer p0 = (Composer) o;
        int p1 = ((Number) o2).intValue();
        // The gate gets the low bit of p1 and whether p1 & 3 differs from 2; p1 = 2 makes the
        // second argument false.
        if (p0.E(p1 & 1, (p1 & 3) != 2)) {
            // The modifier is built from the fraction 1.0f and then given 56 as one of the four
            // values passed to f_2.j.
            Modifier modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.e(Modifier.a_2.b, 1.0f), 0.0f, 0.0f, 56, 0.0f, 11);
            String title = StringResources.stringResource(ro.ixnenia.bringo.ma.R.string.companies_list_title, p0);
            // The title string is resolved on each composition.
            TextKt.Text(title, modifier, 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, p0, 48, 0, 261116);
        } else {
            p0.y();
        }
        return Unit.INSTANCE;
    }
}
