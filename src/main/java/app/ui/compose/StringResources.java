/*
 * Compose helpers for text: one reads a string resource through the composition's Context, and one
 * applies String.format to a varargs array.
 */
package app.ui.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class StringResources {
    @NotNull
    public static final String getStringResource(int resId, Composer composer) {
        // The value is discarded, but reading the local configuration makes the caller recompose
        // when it changes, so a locale change re-reads the string.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

        return context.getResources().getString(resId);
    }

    @NotNull
    public static final String format2(@NotNull String value, @NotNull Object... args) {
        Object[] argArray = Arrays.copyOf(args, args.length);
        // Any format error surfaces from String.format; for example, format2("%d items", 3) gives
        // "3 items".
        return String.format(value, Arrays.copyOf(argArray, argArray.length));
    }
}
