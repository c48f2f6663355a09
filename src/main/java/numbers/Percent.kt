package numbers

/** A percentage as shown to the user: rounded to the nearest whole number. */
fun Double.roundPercent(): Int = Math.round(this).toInt()
