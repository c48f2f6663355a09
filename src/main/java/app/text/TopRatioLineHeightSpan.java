/*
 * Fits lines to a target height by rewriting the ascent and descent of the font metrics in
 * chooseHeight. The first call that reaches the calculation derives the adjusted metrics from its
 * own font metrics and caches them, and every later call reuses that cache. includeTop lets the
 * first line keep the font's own ascent, and includeBottom lets the last line keep its descent.
 * Lines in between always get the adjusted pair.
 */
package app.text;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import androidx.compose.ui.text.internal.InlineClassHelperKt;

import org.jetbrains.annotations.NotNull;

// Applies a fixed line height, spreading the extra space above and below the text by topRatio.
public final class TopRatioLineHeightSpan implements LineHeightSpan {
    public int bottomOffset;
    public final float lineHeight;
    public final int endLine;
    public final boolean includeTop;
    public final boolean includeBottom;
    public final float topRatio;
    public final boolean useTopRatioForOverflow;
    /**
     * Integer.MIN_VALUE in cachedTop means the cache is still empty. All four cached values and
     * both offsets are filled in the same pass.
     */
    public int cachedTop = Integer.MIN_VALUE;
    public int cachedAscentTop = Integer.MIN_VALUE;
    public int cachedDescentBottom = Integer.MIN_VALUE;
    public int cachedBottom = Integer.MIN_VALUE;
    public int topOffset;

    public TopRatioLineHeightSpan(float lineHeight, int endLine, boolean includeTop, boolean includeBottom, float topRatio, boolean useTopRatioForOverflow) {
        this.lineHeight = lineHeight;
        this.endLine = endLine;
        this.includeTop = includeTop;
        this.includeBottom = includeBottom;
        this.topRatio = topRatio;
        this.useTopRatioForOverflow = useTopRatioForOverflow;
        // Any value outside [0, 1] other than -1 is rejected. -1 means the split is later taken
        // from the font's own ascent share.
        if (!(0.0f <= topRatio && topRatio <= 1)) {
            boolean isUnset = topRatio == -1.0f;
            if (!isUnset) {
                InlineClassHelperKt.throwIllegalArgumentException("topRatio should be in [0..1] range or -1");
            }
        }
    }

    @Override
    public final void chooseHeight(@NotNull CharSequence text, int start, int end, int spanStartV, int currentLineHeight, @NotNull Paint.FontMetricsInt fm) {
        int descent = fm.descent;
        int ascent = fm.ascent;
        int height = descent - ascent;
        // Font metrics with zero or negative height are left unchanged and nothing is cached.
        if (height <= 0) {
            return;
        }
        boolean isFirstLine = start == 0;
        // The last line is recognized only when end equals endLine exactly.
        boolean isLastLine = end == this.endLine;
        // A single line that is both first and last, with both include flags set, keeps its font
        // metrics untouched.
        if (!(isFirstLine && isLastLine && this.includeTop && this.includeBottom)) {
            if (this.cachedTop == Integer.MIN_VALUE) {
                // The target height is rounded up, and extra is how much taller (positive) or
                // shorter (negative) it is than the font.
                int ceil = (int) ((float) Math.ceil(this.lineHeight));
                int extra = ceil - height;
                // With this flag set, a target no taller than the font keeps the font's own ascent
                // and descent, and both offsets are zero.
                if (this.useTopRatioForOverflow && extra <= 0) {
                    this.cachedAscentTop = fm.ascent;
                    this.cachedDescentBottom = fm.descent;
                    this.cachedTop = this.cachedAscentTop;
                    this.cachedBottom = this.cachedDescentBottom;
                    this.topOffset = 0;
                    this.bottomOffset = 0;
                } else {
                    float ratio = this.topRatio;
                    if (ratio == -1.0f) {
                        ratio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
                    }
                    // Example: with lineHeight 30, ascent -16, descent 4 and topRatio 0.5, extra
                    // is 10 and offset is ceil(5) = 5, so descent becomes 9 and ascent 9 - 30 =
                    // -21. With lineHeight 14, extra is -6, offset is ceil(-3) = -3, descent
                    // becomes 1 and ascent -13.
                    int offset = (int) (float) (extra <= 0 ? Math.ceil(extra * ratio) : Math.ceil((1.0f - ratio) * extra));
                    int newDescent = fm.descent + offset;
                    this.cachedDescentBottom = newDescent;
                    this.cachedAscentTop = newDescent - ceil;
                    this.cachedTop = this.includeTop ? fm.ascent : this.cachedAscentTop;
                    this.cachedBottom = this.includeBottom ? fm.descent : this.cachedDescentBottom;
                    // In the first example with both include flags off, topOffset is -16 - (-21) =
                    // 5 and bottomOffset is 9 - 4 = 5. An include flag that is set makes its
                    // offset 0.
                    this.topOffset = fm.ascent - this.cachedTop;
                    this.bottomOffset = this.cachedBottom - fm.descent;
                }
            }
            // Only the first line can receive cachedTop and only the last line cachedBottom. Every
            // other line gets the adjusted ascent and descent.
            fm.ascent = isFirstLine ? this.cachedTop : this.cachedAscentTop;
            fm.descent = isLastLine ? this.cachedBottom : this.cachedDescentBottom;
        }
    }
}
