package app.location

import java.math.BigDecimal
import java.math.RoundingMode

/** A delivery coordinate rounded half-up to six decimals (about 10 cm). */
fun Double.deliveryCoordinatesTo6DecimalFormat(): Double =
    BigDecimal.valueOf(this).setScale(6, RoundingMode.HALF_UP).toDouble()
