package promotion

/** A loyalty discount of a fixed percentage, whatever the price. */
class PercentageDiscountFunction(private val percentage: Double) : (Double) -> Double {
    override fun invoke(price: Double): Double = percentage
}

/** A loyalty discount of a fixed amount, as the percentage it takes off [price]. */
class FixedDiscountFunction(private val amount: Double) : (Double) -> Double {
    override fun invoke(price: Double): Double =
        if (price > 0) (amount / price * 100).coerceIn(0.0, 100.0) else 0.0
}

/** A loyalty price fixed at an amount, as the percentage it takes off [price]. */
class FixedPriceFunction(private val fixedPrice: Double) : (Double) -> Double {
    override fun invoke(price: Double): Double =
        if (price > 0) ((1.0 - fixedPrice / price) * 100).coerceIn(0.0, 100.0) else 0.0
}

/** A per-unit discount of a fixed amount: the price left after it, never below 0. */
class UnitFixedDiscountFunction(private val amount: Double) : (Double) -> Double {
    override fun invoke(price: Double): Double = (price - amount).coerceAtLeast(0.0)
}

/** A per-unit discount of a percentage: the price left after it. */
class UnitPercentageDiscountFunction(private val percentage: Double) : (Double) -> Double {
    override fun invoke(price: Double): Double = price * (1.0 - percentage / 100.0)
}

/** Adds the points of one AFG promotion to the points gathered so far. */
class AfgPointsAccumulatorFunction(private val points: Int) : (Int) -> Int {
    override fun invoke(quantity: Int): Int = quantity + points
}
