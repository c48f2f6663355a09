/*
 * Reads the SDK extension version for AD_SERVICES through SdkExtensions, which Android provides
 * from API level 30, via one shared instance.
 */
package lanvomex;

import android.os.ext.SdkExtensions;

import org.jetbrains.annotations.NotNull;

public final class AdServicesExtensionVersion {
    @NotNull
    public static final AdServicesExtensionVersion INSTANCE = new AdServicesExtensionVersion();

    public final int extensionVersion() {

        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
