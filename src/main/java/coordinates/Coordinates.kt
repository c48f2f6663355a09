package coordinates

import kotlin.math.roundToLong

/**
 * Rounds a latitude or longitude to whole micro-degrees (6 decimals, about 0.1 m), so that two
 * readings of the same place compare equal and can share cached results.
 */
fun normalizeCoordinate(value: Double): Double = (value * 1_000_000.0).roundToLong() / 1_000_000.0
