package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.ui.support.AppTheme;
import app.ui.support.ThemeColors;
import graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import images.AsyncImageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import ro.ixnenia.bringo.ma.R;
import spacing.SpacerComposables;

/**
 * Draws the vendor logo. When active is false, it also draws a Spacer tinted with the primary
 * colour at 0.6 alpha.
 */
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
        // shouldExecute receives the low bit of changed and whether changed & 3 differs from 2. For example,
        // changed = 2 gives false and changed = 3 gives true. When shouldExecute returns false, only skipToGroupEnd runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AsyncImageKt.AsyncImage(this.imageUrl, StringResources.getString(R.string.loyalty_cd_vendor_logo, composer), androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.Modifier.Companion.$$INSTANCE, 4), null, null, composer, 384, 2040);
            // Each branch calls startReplaceGroup with its own key, and endReplaceGroup below is reached after either branch, so
            // each startReplaceGroup is followed by exactly one endReplaceGroup.
            if (this.active) {
                composer.startReplaceGroup(1032762930);
            } else {
                composer.startReplaceGroup(1040553757);
                // Dims the logo when it is not active
                SpacerComposables.Spacer(composer, androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), ColorKt.withAlpha(0.6f, ((ThemeColors) composer.consume(AppTheme.LocalThemeColors)).primary), RectangleShapeKt.getRectangleShape()));
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
