package app.util

/** Rounds a double to the nearest whole number. */
object DoubleToLongRounder {

    @JvmStatic
    fun round(value: Double): Long = Math.round(value)
}
