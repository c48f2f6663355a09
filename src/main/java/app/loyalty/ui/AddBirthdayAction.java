package app.loyalty.ui;

import app.ui.components2.Buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Text button whose click handler is a SetTrueAction over dialogVisible, remembered in the
 * composer.
 */
public final class AddBirthdayAction implements Function2
{
    public final androidx.compose.runtime.MutableState dialogVisible;

    public AddBirthdayAction(androidx.compose.runtime.MutableState dialogVisible)
    {
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // When shouldExecute returns false, only composer.skipToGroupEnd() runs and no button is built.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.Modifier.Companion, 4);
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(ro.ixnenia.bringo.ma.R.string.loyalty_benefits_bday_add_action, composer, 0);
            androidx.compose.runtime.MutableState state = this.dialogVisible;
            boolean changed = composer.changed(state);
            Object onClick = composer.rememberedValue();
            // Reuse the remembered click handler unless the state changed.
            if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new SetTrueAction(state);
                composer.updateRememberedValue(onClick);
            }
            // 6 and 122 are fixed flag arguments.
            Buttons.TextButton(modifier, false, label, null, null, false, false, (Function0) onClick, composer, 6, 122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
