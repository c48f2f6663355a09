/*
 * Wraps a laid-out multiParagraph together with its layoutInput and a packed size, and answers
 * line, offset and geometry queries by forwarding them to multiParagraph. The baselines and the
 * placeholder list are read once in the constructor and kept as fields. equals and hashCode
 * compare these fields alongside the three constructor values. copyWith reuses the same
 * multiParagraph with a new input and size.
 */
package text.layout

class TextLayoutResult(
    @JvmField val layoutInput: k3.v1_2,
    val multiParagraph: k3.l_2,
    @JvmField val size: Long
) {
    @JvmField
    val firstBaseline: Float = multiParagraph.e()

    @JvmField
    val lastBaseline: Float = multiParagraph.g()

    @JvmField
    val placeholderRects: java.util.ArrayList<*> = multiParagraph.f

    /**
     * The new instance reads its baselines and placeholder list again from the shared
     * multiParagraph.
     */
    fun copyWith(layoutInput: k3.v1_2, size: Long): TextLayoutResult {
        return TextLayoutResult(layoutInput, this.multiParagraph, size)
    }

    fun getBoundingBox(offset: Int): v3.g_2 {
        return this.multiParagraph.b(offset)
    }

    fun getCursorRect(i: Int): f2.f_2 {
        return this.multiParagraph.c(i)
    }

    fun getBoundingBoxForOffset(i: Int): f2.f_2 {
        return this.multiParagraph.d(i)
    }

    /**
     * The low 32 bits of size are read as an Int. Example: size (100L shl 32) or 40L gives 40, so
     * the result is true when multiParagraph.d is above 40, or whenever multiParagraph.b is true.
     */
    fun isEmpty(): Boolean {
        return this.multiParagraph.b || (this.size and 0xffffffffL).toInt() < this.multiParagraph.d
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // size is compared with w3.n_2.b, not ==.
        return other is TextLayoutResult && this.layoutInput == other.layoutInput && this.multiParagraph == other.multiParagraph && w3.n_2.b(this.size, other.size) && this.firstBaseline == other.firstBaseline && this.lastBaseline == other.lastBaseline && this.placeholderRects == other.placeholderRects
    }

    /**
     * Uses the high 32 bits of size instead; for the same example, 100 is compared with
     * multiParagraph.c.
     */
    fun isOffsetBeyondLastLine(): Boolean {
        return (this.size shr 32).toInt() < this.multiParagraph.c
    }

    fun getHorizontalPosition(i: Int, z: Boolean): Float {
        return this.multiParagraph.f(i, z)
    }

    fun getLineBottom(index: Int): Float {
        return this.multiParagraph.h(index)
    }

    /**
     * The running value is scaled by 31 between fields, and the placeholder list's hash is added
     * last without a further multiply.
     */
    override fun hashCode(): Int {
        val i = this.layoutInput.hashCode() * 31
        val a = h2.g_2.a((this.multiParagraph.hashCode() + i) * 31, 31, this.size)
        val a1 = gp.c_2.a(this.firstBaseline, a, 31)
        val a2 = gp.c_2.a(this.lastBaseline, a1, 31)
        return this.placeholderRects.hashCode() + a2
    }

    fun getLineCount(): Int {
        return this.multiParagraph.e
    }

    /**
     * Shares multiParagraph.i with getLineStartForOffset, which passes false where this method
     * passes true.
     */
    fun getLineEnd(i: Int): Int {
        return this.multiParagraph.i(i, true)
    }

    fun getLineForOffset(i: Int): Int {
        return this.multiParagraph.j(i)
    }

    fun getLineForVerticalPosition(f: Float): Int {
        return this.multiParagraph.k(f)
    }

    fun getLineLeft(index: Int): Float {
        return this.multiParagraph.m(index)
    }

    fun getLineRight(index: Int): Float {
        return this.multiParagraph.n(index)
    }

    fun getLineStartOffset(i: Int): Int {
        return this.multiParagraph.o(i)
    }

    fun getLineWidth(index: Int): Float {
        return this.multiParagraph.p(index)
    }

    fun getOffsetForPosition(j: Long): Int {
        return this.multiParagraph.r(j)
    }

    fun getLineRect(i: Int): v3.g_2 {
        return this.multiParagraph.s(i)
    }

    override fun toString(): String {
        return "TextLayoutResult(layoutInput=" + this.layoutInput + ", multiParagraph=" + this.multiParagraph + ", size=" + w3.n_2.c(this.size) + ", firstBaseline=" + this.firstBaseline + ", lastBaseline=" + this.lastBaseline + ", placeholderRects=" + this.placeholderRects + ")"
    }

    fun getPathForRange(i: Int, i2: Int): g2.n0_2 {
        return this.multiParagraph.u(i, i2)
    }

    fun getWordBoundary(i: Int): Long {
        return this.multiParagraph.w(i)
    }

    fun isLineEllipsized(lineIndex: Int): Boolean {
        return this.multiParagraph.x(lineIndex)
    }

    companion object {
        @JvmStatic
        fun getLineStartForOffset(result: TextLayoutResult, offset: Int): Int {
            return result.multiParagraph.i(offset, false)
        }
    }
}
