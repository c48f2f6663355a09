package app.loyalty.ui;

import app.ui.support.yk_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditOrAddCardComposable implements Function2
{
    public final boolean editing;

    public EditOrAddCardComposable(boolean editing)
    {
        this.editing = editing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // When shouldExecute returns false, only composer.skipToGroupEnd() runs and no title is drawn.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 0.0F, 56, 0.0F, 11);
            // editing picks the edit or add title. v3.h_2(3) and the trailing numbers are fixed
            // arguments.
            yk_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(this.editing ? ro.ixnenia.bringo.ma.R.string.loyalty_edit_card : ro.ixnenia.bringo.ma.R.string.loyalty_add_card, composer, 0), modifier, 0L, 0L, null, 0L, null, new v3.h_2(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
