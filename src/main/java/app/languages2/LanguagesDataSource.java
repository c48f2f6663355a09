/*
 * Contract for one language entry: a settable language tag and use-default flag, plus a read-only
 * display name, country code, language name, Locale and selected state, and two boolean checks
 * against a given Locale.
 */
package app.languages2;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface LanguagesDataSource {
    public abstract void setLanguageTag(@NotNull String tag);

    public abstract @NotNull String getLanguageTag();

    public abstract void setUsingDefault(boolean usingDefault);

    public abstract @NotNull String getDisplayName();

    public abstract boolean isLocaleSupported(@NotNull Locale locale);

    public abstract @NotNull String getCountryCode();

    public abstract @NotNull String getLanguageName();

    public abstract @NotNull Locale getLocale();

    public abstract boolean isSelected();

    public abstract boolean isLocaleAvailable(@NotNull Locale locale);
}
