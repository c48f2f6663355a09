/*
 * Two-argument lambda chosen by mode. Mode 0 shows the notifications-permission preview when E
 * allows it. Other modes turn a v3.n_2 entry into a two-element result through v_2.f: a new
 * v3.n_2.a_2 built from entry.a, followed by entry.b.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import text.layout.k1_2;

public final class SettingsEntryMapper implements Function2 {
    public final int mode;

    public SettingsEntryMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;

                // When E is false, y is called and the preview does not run.
                if (!composer.E(flags & 1, (flags & 3) != 2)) {
                    composer.y();
                    result = Unit.INSTANCE;
                } else {
                    NotificationsPermissionPreferenceScreenKt.NotificationsPermissionPreview(composer, 0);
                    result = Unit.INSTANCE;
                }

                return result;
            default:
                w1.z_2 scope = (w1.z_2) p1;
                Object[] values = new Object[2];
                v3.n_2 entry = (v3.n_2) p2;
                int value = entry.a;
                // Field a is wrapped again rather than stored directly, while entry.b goes in
                // unchanged as the second slot.
                values[0] = new v3.n_2.a_2(value);
                w1.x_2 saver = k1_2.a_6;
                values[1] = entry.b;
                result = kotlin.collections.v_2.f(values);
                return result;
        }
    }
}
