/*
 * Builds the closed outline of a tab indicator against a vertical or a horizontal edge, with a
 * peak that follows an animated value. Each composable places five points and reverses them for
 * one indicator type. It then picks which outer corners to round from the indicator's alignment
 * and turns consecutive point triples into three arcs. appendArcs resets the given n0_2, appends
 * each arc in list order and closes it. Reading the animated value during composition rebuilds the
 * outline on every animation frame.
 */
package app.pager

import android.graphics.PointF
import android.graphics.RectF
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import g2.n0_2
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Points run along the x = 0 edge from length + extension down to -extension, with the peak at x =
 * height and y = animated value + extension. For length 40, extension 4, height 10 and an animated
 * value of 20 they are (0,44), (0,40), (10,24), (0,0) and (0,-4).
 */
@Composable
fun drawVerticalIndicator(
    pagerParamSampler: n0_2,
    infoDataSlotAvailability: IndicatorStyle,
    infoDataSlotView: Float,
    infoDataSlotHeight: Float,
    infoDataSlotImpression: AnimationSpec<Float>
) {
    val searchInfoSlotWidthWarning = infoDataSlotAvailability.cornerRadius
    // Animates toward infoDataSlotView with the given spec. Reading .value in composition
    // recomposes this function on each frame, so the peak moves smoothly.
    val infoDataSlotScreenshot = animateFloatAsState(infoDataSlotView, infoDataSlotImpression)
    val lengthCorner = PointF(0f, infoDataSlotAvailability.length)
    val searchInfoSlotPositionY = PointF(infoDataSlotHeight, infoDataSlotScreenshot.value + infoDataSlotAvailability.extension)
    val originCorner = PointF(0f, 0f)
    val points = arrayListOf(
        PointF(0f, lengthCorner.y + infoDataSlotAvailability.extension),
        lengthCorner,
        searchInfoSlotPositionY,
        originCorner,
        PointF(0f, originCorner.y - infoDataSlotAvailability.extension)
    )
    val indicator = infoDataSlotAvailability.indicator
    // For VerticalCornerIndicator the list is walked the other way, so the first arc starts at the
    // origin end instead of the length end.
    val reversed = indicator is TabIndicator.VerticalCornerIndicator
    if (reversed) {
        points.reverse()
    }
    // Which of the two outer corners gets rounded, by the indicator's alignment
    val (startRounded, endRounded) = when (indicator.alignment.value.verticalAlignment.ordinal) {
        // Ordinal 0 rounds one end, 1 rounds both and 2 rounds the other. Reversal swaps the pair
        // because it also swaps which end points[0] lies at, so an ordinal rounds the same
        // geometric corner either way. For example, ordinal 0 rounds the arc around (0,0) whether
        // or not the list is reversed.
        0 -> if (reversed) Pair(true, false) else Pair(false, true)
        1 -> Pair(true, true)
        2 -> if (reversed) Pair(false, true) else Pair(true, false)
        else -> throw NoWhenBranchMatchedException()
    }
    // The two outer arcs can be rounded only while the style is active; the middle arc around the
    // peak always passes false.
    appendArcs(
        pagerParamSampler,
        arrayListOf(
            ArcBuilder.arc(points[2], points[1], points[0], searchInfoSlotWidthWarning, startRounded && infoDataSlotAvailability.active, 16),
            ArcBuilder.arc(points[1], points[2], points[3], searchInfoSlotWidthWarning, false, 32),
            ArcBuilder.arc(points[4], points[3], points[2], searchInfoSlotWidthWarning, endRounded && infoDataSlotAvailability.active, 16)
        )
    )
}

/**
 * Mirror of the vertical case along the y = 0 edge: x runs from -extension to length + extension,
 * and the peak sits at x = animated value + extension, y = height.
 */
@Composable
fun drawHorizontalIndicator(
    pagerParamSampler: n0_2,
    infoDataSlotAvailability: IndicatorStyle,
    infoDataSlotView: Float,
    infoDataSlotHeight: Float,
    infoDataSlotImpression: AnimationSpec<Float>
) {
    val searchInfoSlotWidthWarning = infoDataSlotAvailability.cornerRadius
    val infoDataSlotScreenshot = animateFloatAsState(infoDataSlotView, infoDataSlotImpression)
    val originCorner = PointF(0f, 0f)
    val animatedCorner = PointF(infoDataSlotScreenshot.value + infoDataSlotAvailability.extension, infoDataSlotHeight)
    val searchInfoSlotPositionY = PointF(infoDataSlotAvailability.length, 0f)
    val points = arrayListOf(
        PointF(originCorner.x - infoDataSlotAvailability.extension, 0f),
        originCorner,
        animatedCorner,
        searchInfoSlotPositionY,
        PointF(searchInfoSlotPositionY.x + infoDataSlotAvailability.extension, 0f)
    )
    val indicator = infoDataSlotAvailability.indicator
    // Here ShapedHorizontalIndicator gets the reversed order, the horizontal counterpart of
    // VerticalCornerIndicator above.
    val reversed = indicator is TabIndicator.ShapedHorizontalIndicator
    if (reversed) {
        points.reverse()
    }
    // Which of the two outer corners gets rounded, by the indicator's alignment
    val (startRounded, endRounded) = when (indicator.alignment.value.horizontalAlignment.ordinal) {
        // Same ordinal mapping as the vertical case, read from the horizontal alignment instead.
        0 -> if (reversed) Pair(true, false) else Pair(false, true)
        1 -> Pair(true, true)
        2 -> if (reversed) Pair(false, true) else Pair(true, false)
        else -> throw NoWhenBranchMatchedException()
    }
    appendArcs(
        pagerParamSampler,
        arrayListOf(
            ArcBuilder.arc(points[2], points[1], points[0], searchInfoSlotWidthWarning, startRounded && infoDataSlotAvailability.active, 16),
            ArcBuilder.arc(points[1], points[2], points[3], searchInfoSlotWidthWarning, false, 32),
            ArcBuilder.arc(points[4], points[3], points[2], searchInfoSlotWidthWarning, endRounded && infoDataSlotAvailability.active, 16)
        )
    )
}

/**
 * Replaces the contents of pagerParamSampler with the given arcs, joined in list order and then
 * closed. An empty list leaves only a reset, closed path. Each arc lies on the circle of its
 * radius around its center and starts at startAngle.
 */
fun appendArcs(pagerParamSampler: n0_2, cancelled: ArrayList<AppComponent>) {
    pagerParamSampler.reset()
    for (download in cancelled) {
        val offscreenState = download.center
        val searchInfoSlotHeight = download.endAngle
        val infoDataSlotView = download.startAngle
        val searchInfoSlotImpression = download.radius
        // End points are rebuilt from the angles so the sweep can be measured with atan2. atan2
        // folds each angle into (-PI, PI], so the difference of two angles lies in (-2PI, 2PI).
        val startX = cos(infoDataSlotView) * searchInfoSlotImpression + offscreenState.x
        val startY = sin(infoDataSlotView) * searchInfoSlotImpression + offscreenState.y
        val endX = cos(searchInfoSlotHeight) * searchInfoSlotImpression + offscreenState.x
        val endY = sin(searchInfoSlotHeight) * searchInfoSlotImpression + offscreenState.y
        val direct = atan2(endY - offscreenState.y, endX - offscreenState.x) -
            atan2(startY - offscreenState.y, startX - offscreenState.x)
        // The same difference, measured with x and y swapped and the order of the two angles
        // flipped.
        val mirrored = atan2(startX - offscreenState.x, startY - offscreenState.y) -
            atan2(endX - offscreenState.x, endY - offscreenState.y)
        // Sweep from start to end; outside [-PI, PI] it is either wrapped by a full turn or taken from the mirrored measurement
        val infoDataSlotAvailability: Double = when {
            -PI <= direct && direct <= PI -> direct.toDouble()
            // Example: a start of 170° and an end of -170° give direct = -340°, which is out of
            // range. mirrored is -80° minus -100°, which is 20°. The two measurements disagree, so
            // the sweep is 20°. Direct plus a full turn is used only when both measurements agree
            // within the tolerance.
            abs(direct - mirrored) <= 0.0001f -> direct + 2 * PI
            else -> mirrored.toDouble()
        }
        // Bounding square of the circle, since arcTo takes the rectangle of an oval.
        val searchInfoSlotWidthWarning = offscreenState.x - searchInfoSlotImpression
        val isAttached = offscreenState.y - searchInfoSlotImpression
        val right = offscreenState.x + searchInfoSlotImpression
        val bottom = offscreenState.y + searchInfoSlotImpression
        // arcTo works in degrees, so the start angle and the sweep are converted from radians.
        val degrees = Math.toDegrees(infoDataSlotView.toDouble()).toFloat()
        val toDegrees = Math.toDegrees(infoDataSlotAvailability).toFloat()
        // The RectF is created on first use and reused for every later arc.
        if (pagerParamSampler.b == null) {
            pagerParamSampler.b = RectF()
        }
        pagerParamSampler.b!!.set(searchInfoSlotWidthWarning, isAttached, right, bottom)
        // With forceMoveTo false, each arc is joined to the previous end point by a line instead
        // of starting a new contour.
        pagerParamSampler.a.arcTo(pagerParamSampler.b!!, degrees, toDegrees, false)
    }
    pagerParamSampler.close()
}
