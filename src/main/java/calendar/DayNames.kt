package calendar

import java.util.Locale

/** Date patterns for the names of the week's days. */
object DayNames {

    /** The pattern of a day's short name in [locale] (e.g. "Mon"). */
    fun formatter(locale: Locale): String = "EEE"
}
