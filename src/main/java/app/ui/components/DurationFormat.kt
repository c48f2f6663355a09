package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.concurrent.TimeUnit
import ro.ixnenia.bringo.ma.R

/**
 * A duration as short text, e.g. "45 min" or "3 h"; with [approximate] it starts with "~".
 * Minutes are the only label taken from resources. (DurationFormatter.java is the compiled form
 * of this function.)
 */
@Composable
fun Long.formatDuration(unit: TimeUnit = TimeUnit.MINUTES, approximate: Boolean = false): String {
    val label = when (unit) {
        TimeUnit.NANOSECONDS -> "ns"
        TimeUnit.MICROSECONDS -> "µs"
        TimeUnit.MILLISECONDS -> "ms"
        TimeUnit.SECONDS -> "s"
        TimeUnit.MINUTES -> stringResource(R.string.common_minutes_short)
        TimeUnit.HOURS -> "h"
        TimeUnit.DAYS -> "d"
    }
    return (if (approximate) "~" else "") + this + " " + label
}
