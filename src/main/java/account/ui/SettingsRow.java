/*
 * Captures every argument of AccountScreenKt.MenuEntry so the row can be rendered later on any
 * Composer passed to invoke. Six values pass through untouched and only changed is adjusted. The
 * Integer argument is unboxed but not used for the flags.
 */
package account.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class SettingsRow implements Function2 {
    public final boolean disabled;
    public final int changed;

    /**
     * Passed exactly as given as MenuEntry's last argument, unlike changed, which gets bit 0 set.
     */
    public final int defaults;

    public final int iconRes;

    public final String label;

    public final Function0 onClick;

    public final boolean isLoggedIn;

    /**
     * Arguments come in this order: icon, label, callback, the two booleans, then changed and
     * defaults. Swapping the boolean arguments would silently swap isLoggedIn and disabled.
     */
    public SettingsRow(int iconRes, String str, Function0 function0, boolean isLoggedIn, boolean disabled, int changed, int defaults) {
        this.iconRes = iconRes;
        this.label = str;
        this.onClick = function0;
        this.isLoggedIn = isLoggedIn;
        this.disabled = disabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the value goes to updateChangedFlags. For example, changed 6 becomes 7 and
        // changed 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AccountScreenKt.MenuEntry(this.iconRes, this.label, this.onClick, this.isLoggedIn, this.disabled, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
