/*
 * Calls dragBlock once with a y3_2 built from the receiver and scroll.
 */
package app.scrolling

import app.scrolling.b3_2
import app.scrolling.n4_2
import app.scrolling.s1_2
import app.scrolling.y3_2

internal suspend fun b3_2.scrollableDrag(
    scroll: n4_2,
    dragBlock: s1_2.a
) {
    dragBlock(y3_2(this, scroll))
}
