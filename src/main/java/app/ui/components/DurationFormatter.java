package app.ui.components;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.util3.ActivityUtils;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.ma.R;

public final class DurationFormatter {

    @NotNull
    public static final String formatDuration(long j, Composer composer, int i) {
        String str;
        TimeUnit timeUnit = TimeUnit.HOURS;
        // bits of i select the defaults for the approximate prefix and the unit
        int i2 = 1;
        // Bit 2 drops the "~" prefix.
        if ((i & 2) != 0) {
            i2 = 0;
        }
        // Bit 4 switches the label to minutes. Without it the label is hours.
        if ((i & 4) != 0) {
            timeUnit = TimeUnit.MINUTES;
        }
        String suffix = "";
        if (i2 != 0) {
            str = "~";
        } else {
            str = "";
        }
        if (timeUnit == null) {
            composer.startReplaceGroup(-95047430);
        } else {
            composer.startReplaceGroup(135481565);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String str2;
            switch (timeUnit) {
                case NANOSECONDS:
                    str2 = "ns";
                    break;
                case MICROSECONDS:
                    str2 = "µs";
                    break;
                case MILLISECONDS:
                    str2 = "ms";
                    break;
                case SECONDS:
                    str2 = "s";
                    break;
                case MINUTES:
                    // Minutes is the only label taken from resources, using the Context provided
                    // by the composition. Every other unit is a fixed string.
                    str2 = ActivityUtils.getString(context, R.string.common_minutes_short);
                    break;
                case HOURS:
                    str2 = "h";
                    break;
                case DAYS:
                    str2 = "d";
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            // A single space always separates the number from its unit.
            suffix = " ".concat(str2);
        }
        composer.endReplaceGroup();
        return str + j + suffix;
    }

}
