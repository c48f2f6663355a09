/*
 * Holds paragraph-level text settings as an immutable value with a checked line height,
 * field-by-field equality and a readable toString. Construction runs the line height check once.
 * merge combines this instance with another through k3.x_2.a. equals and hashCode both cover all
 * nine fields, so equal instances hash alike.
 */
package text.layout

class ParagraphStyle(
    @JvmField val textAlign: Int,
    @JvmField val textDirection: Int,
    @JvmField val lineHeight: Long,
    @JvmField val textIndent: v3.m_2?,
    @JvmField val platformStyle: k3.z_2?,
    @JvmField val lineHeightStyle: v3.f_2?,
    @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int,
    @JvmField val textMotion: v3.n_2?
) : k3.c_2.a_2 {

    init {
        // The check is skipped when w3.q_2.a matches lineHeight against w3.q_2.c. Otherwise the
        // value from w3.q_2.c(lineHeight) must be zero or more; a NaN also fails the >= test and
        // reaches q3.a_2.b.
        if (!w3.q_2.a(lineHeight, w3.q_2.c) && !(w3.q_2.c(lineHeight) >= 0.0f)) {
            q3.a_2.b("lineHeight can't be negative (" + w3.q_2.c(lineHeight) + ")")
        }
    }

    fun merge(paragraphStyle: ParagraphStyle?): ParagraphStyle {
        // A null argument returns this same instance without calling k3.x_2.a.
        if (paragraphStyle == null) {
            return this
        }
        return k3.x_2.a(this, paragraphStyle.textAlign, paragraphStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ParagraphStyle) {
            return false
        }
        if (this.textAlign != other.textAlign) {
            return false
        }
        if (this.textDirection != other.textDirection) {
            return false
        }
        // lineHeight is compared through w3.q_2.a rather than ==. The other fields use plain
        // equality, where null matches only null.
        if (!w3.q_2.a(this.lineHeight, other.lineHeight)) {
            return false
        }
        if (this.textIndent != other.textIndent) {
            return false
        }
        if (this.platformStyle != other.platformStyle) {
            return false
        }
        if (this.lineHeightStyle != other.lineHeightStyle) {
            return false
        }
        if (this.lineBreak != other.lineBreak) {
            return false
        }
        if (this.hyphens != other.hyphens) {
            return false
        }
        return this.textMotion == other.textMotion
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field. y.a1_2.a and
        // h2.g_2.a take the running value and 31 for the int and long fields, and null objects add
        // 0.
        val i = this.textAlign.hashCode() * 31
        val a = y.a1_2.a(this.textDirection, i, 31)
        val a1 = h2.g_2.a(a, 31, this.lineHeight)
        val i1 = (a1 + (this.textIndent?.hashCode() ?: 0)) * 31
        val i2 = (i1 + (this.platformStyle?.hashCode() ?: 0)) * 31
        val i3 = (i2 + (this.lineHeightStyle?.hashCode() ?: 0)) * 31
        val a2 = y.a1_2.a(this.lineBreak, i3, 31)
        val a3 = y.a1_2.a(this.hyphens, a2, 31)
        return a3 + (this.textMotion?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ParagraphStyle(textAlign=" + v3.h_2.b(this.textAlign) + ", textDirection=" + v3.j_2.a(this.textDirection) + ", lineHeight=" + w3.q_2.e(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + v3.e_2.a(this.lineBreak) + ", hyphens=" + v3.d_2.a(this.hyphens) + ", textMotion=" + this.textMotion + ")"
    }
}
