/*
 * Two-argument lambda chosen by mode: mode 0 runs the settings preview inside a composer, and any
 * other mode returns field a of its second argument, cast to v3.e_2.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentSwitch implements Function2 {
    public final int mode;
    public ContentSwitch(int mode) {this.mode = mode;}

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        Composer composer;
        switch (this.mode) {
            case 0:
                 composer = (Composer)p1;
                int flags = (Integer)p2;
                // The preview runs only when E returns true for these flag bits. Otherwise y is
                // called and nothing is drawn.
                if (composer.E(flags & 1, (flags & 3) != 2)) {
                    SettingsScreenKt.SettingsPreview(composer, 0);
                } else {
                    composer.y();
                }

                result = Unit.INSTANCE;
                break;
            default:
                w1.z_2 scope = (w1.z_2) p1;
                result = ((v3.e_2)p2).a;
                break;
        }
        return result;
    }
}
