/*
 * Two-argument lambda whose mode comes only from which constructor ran. The int constructor sets
 * mode 0 and shows the analytics-tracking preview. The no-argument constructor sets mode 1 and
 * maps the four fields a to d of an x1_2 through k1_2.a into one result through v_2.f.
 */
package app.settings;

import text.layout.k1_2;
import text.layout.x1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import n1.p2_2;

import w1.z_2;

public final class SwitchableContent implements Function2 {
    public final int mode;

    public SwitchableContent() {this.mode = 1;}

    /**
     * The int value is dropped, so any argument gives mode 0.
     */
    public SwitchableContent(int ignored) {this.mode = 0;}

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                AnalyticsTrackingPreferenceScreenKt.AnalyticsTrackingPreview(composer, p2_2.a(1));
                result = Unit.INSTANCE;
                break;
            default:
                // Each field goes to k1_2.a with the same k1_2.i and the same w1.z_2 from p1, in
                // the order a, b, c, d.
                result = kotlin.collections.v_2.f(new Object[]{k1_2.a(((x1_2)p2).a, k1_2.i, (z_2)p1), k1_2.a(((x1_2)p2).b, k1_2.i, (z_2)p1), k1_2.a(((x1_2)p2).c, k1_2.i, (z_2)p1), k1_2.a(((x1_2)p2).d, k1_2.i, (z_2)p1)});
                break;
        }
        return result;
    }
}
