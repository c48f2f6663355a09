package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelledButtonComposable implements Function2
{
    public final androidx.compose.ui.Modifier modifier;

    public final String label;

    public final int icon;

    public final String text;

    public final Function0 onClick;

    /**
     * changed is ignored. icon is an int passed straight through.
     */
    public LabelledButtonComposable(androidx.compose.ui.Modifier modifier, String label, int icon, String text, Function0 onClick, int changed)
    {
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike the other wrappers, the flags here are always updateChangedFlags(7), not updateChangedFlags(1). obj2 is
        // only cast-checked.
        LoyaltyHomeScreenKtKt.LabeledChip(this.modifier, this.label, this.icon, this.text, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
