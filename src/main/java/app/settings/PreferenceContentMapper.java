/*
 * Two-argument lambda chosen by mode. Mode 0 shows the analytics-tracking preview when E allows
 * it. Any other mode builds a two-element result through v_2.f from field a of a k3.z_2 and a new
 * k3.h_2(0).
 */
package app.settings;

import text.layout.k1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PreferenceContentMapper implements Function2 {
    public final int mode;

    public PreferenceContentMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;

                // When E is false, y is called and the preview does not run.
                if (!composer.E(flags & 1, (flags & 3) != 2)) {
                    composer.y();
                    result = Unit.INSTANCE;
                } else {
                    AnalyticsTrackingPreferenceScreenKt.AnalyticsTrackingPreview(composer, 0);
                    result = Unit.INSTANCE;
                }

                return result;
            default:
                w1.z_2 scope = (w1.z_2) p1;
                Object[] values = new Object[2];
                values[0] = ((k3.z_2) p2).a;
                w1.x_2 saver = k1_2.a_6;
                // The second slot is always a new k3.h_2(0), whatever the input holds.
                values[1] = new k3.h_2(0);
                result = kotlin.collections.v_2.f(values);
                return result;
        }
    }
}
