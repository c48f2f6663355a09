/*
 * Callback for a changed locale tag, plus a holder with one mutable static Locale.
 */
package app.locale2;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface LocaleListener {

    void onLocaleChanged(@NotNull String localeTag);

    final class LocaleHolder {
        public static Locale locale;
    }
}
