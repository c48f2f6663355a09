package app.brush

import g2.e1_2
import g2.h2_2
import g2.x0_2

data class BrushStyle(val value: h2_2, override val alpha: Float) :
    BrushSpec {
    override val brushValue: x0_2
        get() = value
    /**
     * Always e1_2.j, whatever value and alpha hold.
     */
    override val color: Long
        get() = e1_2.j
}
