/*
 * Turns text unit values into pixels and adds colour, size and locale spans to an Android
 * Spannable. TextUnitUtils.typeOf splits units into two kinds: 4294967296L, converted to pixels
 * through ScreenDensity, and 8589934592L, a multiplier of a base size. Any other kind gives NaN or
 * adds no span.
 */
package app.text3;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import density.ScreenDensity;
import density.TextUnitTypes;
import app.density.TextUnitUtils;

import graphics.ColorConversions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import app.locale.LocaleKey;
import locale.LocaleKeyList;

import math.FloatRounding;

import org.jetbrains.annotations.NotNull;

public final class TextSpans {
    /**
     * Returns f10 for an unspecified unit. For example, a multiplier of 1.5 over f10 = 16 gives
     * 24.
     */
    public static final float toPixels(long j10, float f10, ScreenDensity density) {
        if (TextUnitUtils.isEqual(j10, TextUnitUtils.UNSPECIFIED)) {
            return f10;
        }
        long j11 = TextUnitUtils.typeOf(j10);
        if (TextUnitTypes.isSame(j11, 4294967296L)) {
            return density.toPx(j10);
        }
        if (TextUnitTypes.isSame(j11, 8589934592L)) {
            return TextUnitUtils.valueOf(j10) * f10;
        }
        return Float.NaN;
    }

    public static final float toScaledSize(long j10, float f10, ScreenDensity density) {
        float fValueOf;
        long j11 = TextUnitUtils.typeOf(j10);
        if (TextUnitTypes.isSame(j11, 4294967296L)) {
            // above a font scale of 1.05 the size is taken relative to the base size
            if (density.getFontScale() > 1.05) {
                // Above that font scale, the requested size divided by f10 converted through toSp
                // scales f10. For example, values 20 and 10 with f10 = 30 give 60.
                fValueOf = TextUnitUtils.valueOf(j10) / TextUnitUtils.valueOf(density.toSp(f10));
            } else {
                return density.toPx(j10);
            }
        } else {
            if (!TextUnitTypes.isSame(j11, 8589934592L)) {
                return Float.NaN;
            }
            fValueOf = TextUnitUtils.valueOf(j10);
        }
        return fValueOf * f10;
    }

    public static final void setForegroundColor(@NotNull Spannable spannable, long j10, int i, int i2) {
        // A colour equal to 16L adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted at either edge stays outside the span.
        if (j10 != 16L) {
            spannable.setSpan(new ForegroundColorSpan(ColorConversions.toArgb(j10)), i, i2, 33);
        }
    }

    public static final void setFontSize(@NotNull Spannable spannable, long j10, @NotNull ScreenDensity density, int i, int i2) {
        long j11 = TextUnitUtils.typeOf(j10);
        if (TextUnitTypes.isSame(j11, 4294967296L)) {
            // Pixels are rounded to an int and the dip flag is false, so the size is in pixels. A
            // multiplier of 1.25 becomes RelativeSizeSpan(1.25), and other kinds add nothing.
            spannable.setSpan(new AbsoluteSizeSpan(FloatRounding.roundToInt(density.toPx(j10)), false), i, i2, 33);
        } else if (TextUnitTypes.isSame(j11, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitUtils.valueOf(j10)), i, i2, 33);
        }
    }

    public static final void setLocales(@NotNull Spannable spannable, LocaleKeyList localeKeyList, int i, int i2) {
        // A null list adds no span, while an empty one still adds a LocaleSpan over an empty
        // LocaleList.
        if (localeKeyList != null) {
            // collectionSizeOrDefault gives the list's size when it is a Collection and 10
            // otherwise; it only sets the initial capacity.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeKeyList, 10));
            for (LocaleKey localeKey : localeKeyList.keys) {
                arrayList.add(localeKey.locale);
            }
            Locale[] localeArr2 = (Locale[]) arrayList.toArray(new Locale[0]);
            LocaleList localeList = new LocaleList((Locale[]) Arrays.copyOf(localeArr2, localeArr2.length));
            spannable.setSpan(new LocaleSpan(localeList), i, i2, 33);
        }
    }
}
