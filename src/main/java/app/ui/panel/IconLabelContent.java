package app.ui.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class IconLabelContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String label;

    public IconLabelContent(androidx.compose.ui.Modifier modifier, String label, int changed) {
        this.modifier = modifier;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The fixed flags 7 set bit 0 and both modifier-slot bits. IconLabel never compares
        // modifier, so that slot comes only from these flags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        SectionKt.IconLabel(this.modifier, this.label, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
