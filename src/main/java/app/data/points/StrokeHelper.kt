/*
 * Records a pointer stroke's positions into two time-stamped trackers, one per coordinate, and
 * fits a polynomial of degree at most two to points. update must see events in order, because it
 * compares each event's time with the time saved in d by the previous call.
 */
package app.data.points

import f2.d_2
import t2.q_2
import t2.y_2
import w2.a_2
import kotlin.math.min
import kotlin.math.sqrt

object StrokeHelper {
    // Clears both trackers on down, records historical and current positions
    // unless the event is an up, and clears again on an up that comes more than
    // 40 after the previous event.
    fun update(d: TimeRangePoints, ev: y_2, windowStart: Long) {
        val points = d.end
        val prev = d.start

        val down = q_2.a(ev)
        val now = ev.b

        if (down) {
            prev.points.fill(null)
            prev.count = 0

            points.points.fill(null)
            points.count = 0

            d.time = 0
        }

        if (!q_2.c(ev)) {
            for (change in ev.k ?: emptyList()) {
                val time = change.a

                // d_2.f returns a Long holding two float bit patterns: the high 32 bits become x,
                // stored in d.start, and the low 32 bits become y, stored in d.end.
                val pos = d_2.f(change.c, windowStart)
                val x = (pos shr 32).toInt()
                val y = (pos and 0xFFFFFFFF).toInt()

                prev.add(Float.fromBits(x), time)
                points.add(Float.fromBits(y), time)
            }

            val pos = d_2.f(ev.l, windowStart)
            val x = (pos shr 32).toInt()
            val y = (pos and 0xFFFFFFFF).toInt()

            prev.add(Float.fromBits(x), now)
            points.add(Float.fromBits(y), now)
        }

        if (q_2.c(ev) && now - d.time > 40) {
            prev.points.fill(null)
            prev.count = 0

            points.points.fill(null)
            points.count = 0

            d.time = 0
        }

        // Saved after any reset, so the next gap is measured from this event.
        d.time = now
    }

    /**
     * Loops over a's length, so b must be at least as long.
     */
    fun dot(a: FloatArray, b: FloatArray): Float {
        var sum = 0f
        for (i in a.indices) sum += a[i] * b[i]
        return sum
    }

    // Least-squares polynomial fit of degree at most 2, solved by QR decomposition
    // (Gram-Schmidt) followed by back substitution.
    fun fitPolynomial(xs: FloatArray, ys: FloatArray, count: Int, outCoeffs: FloatArray) {
        if (count == 0) a_2.a("At least one point must be provided")

        // One point gives a constant, two a line, three or more a parabola.
        val degree = min(2, count - 1)

        val n = count
        val d = degree + 1

        val X = Array(d) { FloatArray(n) }
        for (i in 0..n - 1) {
            X[0][i] = 1f
            // Row j holds each xs value raised to power j.
            for (j in 1..d - 1) X[j][i] = X[j - 1][i] * xs[i]
        }

        val Q = Array(d) { FloatArray(n) }
        val R = Array(d) { FloatArray(d) }
        for (j in 0..d - 1) {
            val colview = Q[j]
            X[j].copyInto(colview, 0, 0, n)

            for (k in 0..j - 1) {
                val qk = Q[k]

                val s = dot(colview, qk)
                for (i in 0..n - 1) colview[i] -= s * qk[i]
            }

            var norm = sqrt(dot(colview, colview))
            val eps = 1e-6f
            // Clamping keeps the division finite when a column nearly depends on earlier ones, as
            // when all xs are equal.
            if (norm < eps) norm = eps
            val invNorm = 1f / norm
            for (i in 0..n - 1) colview[i] *= invNorm

            val Rrow = R[j]
            for (i in 0..d - 1) {
                Rrow[i] = if (i < j) 0f else dot(colview, X[i])
            }
        }

        // For xs 0, 1 and ys 1, 3 this gives coefficient 2 for x, then 1 for the constant, so y =
        // 1 + 2x.
        for (i in degree downTo 0) {
            var sum = dot(Q[i], ys)

            val Ri = R[i]
            for (j in degree downTo i + 1) {
                sum -= Ri[j] * outCoeffs[j]
            }

            outCoeffs[i] = sum / Ri[i]
        }
    }
}
