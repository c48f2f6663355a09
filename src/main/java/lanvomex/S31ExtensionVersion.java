/*
 * Reads the SDK extension version for Build.VERSION_CODES.S (API level 31) through SdkExtensions,
 * via one shared instance.
 */
package lanvomex;

import android.os.Build;
import android.os.ext.SdkExtensions;

import org.jetbrains.annotations.NotNull;

public final class S31ExtensionVersion {

    @NotNull
    public static final S31ExtensionVersion INSTANCE = new S31ExtensionVersion();

    public final int extensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }
}
