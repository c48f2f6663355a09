package app.compose

class TranslatedDrawBlock(
    val offset: androidx.compose.ui.geometry.Rect,
    val drawable: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val color: Long,
    paint: androidx.compose.ui.graphics.BlendModeColorFilter
) : Function1<i2.b_2, Unit> {
    val paint: androidx.compose.ui.graphics.ColorFilter = paint

    override fun invoke(p1: i2.b_2) {
        p1.P1()
        val offsets = offset
        val x = offsets.a
        val y = offsets.b
        // The shift by (x, y) is undone in finally with the negated values, so it is reversed even
        // if drawing throws.
        p1.e1().a.g(x, y)
        try {
            i2.d_2.w1(p1, drawable.element as g2.t1_2, 0L, color, 0L, 0L, 0.0f, null, paint, 0, 0, 890)
        } finally {
            p1.e1().a.g(-x, -y)
        }
    }
}
