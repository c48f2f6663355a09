/*
 * Formats a count of time units as text inside a composition. The bits of i decide whether a "~"
 * prefix is added and whether the unit is hours or minutes. The minutes label is read from string
 * resources through the composition's Context, and every other unit uses a fixed short string. All
 * of the work sits inside a replace group that is closed before the method returns.
 */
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
        String prefix;
        TimeUnit timeUnit = TimeUnit.HOURS;
        // bits of i select the defaults for the approximate prefix and the unit
        int approximate = 1;
        if ((i & 2) != 0) {
            approximate = 0;
        }
        if ((i & 4) != 0) {
            timeUnit = TimeUnit.MINUTES;
        }
        String suffix = "";
        if (approximate != 0) {
            prefix = "~";
        } else {
            prefix = "";
        }
        if (timeUnit == null) {
            composer.startReplaceGroup(-95047430);
        } else {
            composer.startReplaceGroup(135481565);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String unitLabel;
            // Only HOURS and MINUTES can reach this switch, because timeUnit starts as HOURS and
            // is only ever changed to MINUTES; the other cases still map their TimeUnit to a short
            // label.
            switch (timeUnit) {
                case NANOSECONDS:
                    unitLabel = "ns";
                    break;
                case MICROSECONDS:
                    unitLabel = "µs";
                    break;
                case MILLISECONDS:
                    unitLabel = "ms";
                    break;
                case SECONDS:
                    unitLabel = "s";
                    break;
                case MINUTES:
                    unitLabel = ActivityUtils.getString(context, R.string.common_minutes_short);
                    break;
                case HOURS:
                    unitLabel = "h";
                    break;
                case DAYS:
                    unitLabel = "d";
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            suffix = " ".concat(unitLabel);
        }
        // This closes whichever group the branch above started, so each branch has to start
        // exactly one.
        composer.endReplaceGroup();
        return prefix + j + suffix;
    }

}
