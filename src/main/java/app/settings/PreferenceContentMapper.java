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
        // Mode 0 draws the analytics preview. Other modes return a two-item list.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;

                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                } else {
                    // Passes 0 here, unlike the wrappers, which pass updateChangedFlags(1).
                    AnalyticsTrackingPreferenceScreenKt.AnalyticsTrackingPreview(0, composer);
                    result = Unit.INSTANCE;
                }

                return result;
            default:
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) p1;
                Object[] values = new Object[2];
                // The list order is fixed: p2's field a first, then a new k3.h_2 built from 0.
                values[0] = ((androidx.compose.ui.text.PlatformParagraphStyle) p2).a;
                androidx.compose.runtime.saveable.Saver saver = k1_2.a_6;
                values[1] = new k3.h_2(0);
                result = kotlin.collections.CollectionsKt.arrayListOf(values);
                return result;
        }
    }
}
