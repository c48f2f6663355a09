package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * String resources read inside a composition, in the compiled (Composer-passing) form its Java
 * callers use. The names the callers use all read the same resource.
 */
public final class StringResources {
    public static String stringResource(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    public static String getString(int resId, Composer composer) {
        return stringResource(resId, composer);
    }

    public static String string(int resId, Composer composer) {
        return stringResource(resId, composer);
    }

    public static String get(int resId, Composer composer) {
        return stringResource(resId, composer);
    }

    public static String stringFor(int resId, Composer composer) {
        return stringResource(resId, composer);
    }

    /** The resource formatted with args. */
    public static String stringResource(int resId, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(resId, args, composer, 0);
    }

    public static String formattedString(int resId, Object[] args, Composer composer) {
        return stringResource(resId, args, composer);
    }

    public static String getFormattedString(int resId, Object[] args, Composer composer) {
        return stringResource(resId, args, composer);
    }

    /** The quantity string for count, formatted with args. */
    public static String pluralString(int resId, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(resId, count, args, composer, 0);
    }
}
