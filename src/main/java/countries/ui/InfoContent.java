/*
 * Restart lambda that replays OptionRow with a captured modifier, icon resource id, prefix, name,
 * selection flag and click callback, forcing recomposition through updateChangedFlags(1) and
 * passing 0 as the final argument.
 */
package countries.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoContent implements Function2 {
    public final Modifier modifier;
    public final int iconRes;
    public final String prefix;
    public final String name;
    /**
     * Forwarded as OptionRow's selection flag.
     */
    public final boolean selected;
    /**
     * Click callback handed to OptionRow; it is not invoked here.
     */
    public final Function0 onClick;

    public InfoContent(Modifier modifier, int iconRes, String prefix, String name, boolean z, Function0 function0, int flags) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.prefix = prefix;
        this.name = name;
        this.selected = z;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
        OptionRowComposablesKt.OptionRow(this.modifier, this.iconRes, this.prefix, this.name, this.selected, this.onClick, composer, i2, 0);
        return Unit.INSTANCE;
    }
}
