package app.companies.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.support.TextKt;

import resources.StringResources;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless title text for the companies list.
 */
public final class TitleContent implements Function2 {
    public TitleContent() {
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer p0 = (Composer) o;
        int p1 = ((Number) o2).intValue();
        if (p0.shouldExecute((p1 & 3) != 2, p1 & 1)) {
            // Full width, with 56 given as the third of the four padding arguments.
            Modifier modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 56, 0.0f, 11);
            // The title string is resolved during composition, so it follows configuration
            // changes.
            String title = StringResources.stringResource(ro.ixnenia.bringo.ma.R.string.companies_list_title, p0);
            // TextAlign(3) is built anew on every pass.
            TextKt.Text(title, modifier, 0L, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, p0, 48, 0, 261116);
        } else {
            p0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
