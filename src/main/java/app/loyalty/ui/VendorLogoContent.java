/*
 * Composable content that shows the vendor logo from imageUrl with a localized content
 * description. When active is false it also adds a Spacer colored with the theme's primary color
 * at alpha 0.6.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.ui.support.AppTheme;
import app.ui.support.ThemeColors;
import graphics.ColorKt;
import graphics.TextDecorationHolder;
import images.AsyncImageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import ro.ixnenia.bringo.ma.R;
import spacing.SpacerComposables;

public final class VendorLogoContent implements Function2 {
    public final String imageUrl;
    public final boolean active;

    public VendorLogoContent(String imageUrl, boolean active) {
        this.imageUrl = imageUrl;
        this.active = active;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            // The image and its description are drawn whatever the value of active; only the
            // Spacer depends on it.
            AsyncImageKt.AsyncImage(this.imageUrl, StringResources.getString(R.string.loyalty_cd_vendor_logo, composer), androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.Modifier.Companion.$$INSTANCE, 4), null, null, composer, 384, 2040);
            // Each branch makes exactly one composer.N call with its own constant, and the
            // composer.F after the if runs for both branches. Keep that pairing when adding code
            // to either branch.
            if (this.active) {
                composer.N(1032762930);
            } else {
                composer.N(1040553757);
                // Dims the logo when it is not active
                SpacerComposables.Spacer(composer, androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.c, ColorKt.withAlpha(0.6f, ((ThemeColors) composer.P(AppTheme.LocalThemeColors)).primary), TextDecorationHolder.Rectangle));
            }
            composer.F();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
