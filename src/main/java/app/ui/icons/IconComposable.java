package app.ui.icons;

import androidx.compose.runtime.Composer;

import g2.e1_2;
import androidx.compose.ui.graphics.SolidColor;

import app.ui.support.g7_2;
import app.ui.support.yk_2;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import ro.ixnenia.bringo.ma.R;

/**
 * One class serves three pieces of content, chosen by $channel.
 */
public final class IconComposable implements Function2 {
    public final int $channel;

    public IconComposable(int n) {
        this.$channel = 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 shows the preview and 1 shows the search icon with its label. Any other value shows
        // the chat placeholder text.
        switch (this.$channel) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // The changed argument is ignored here, and 1 is always passed through p2_2.a.
                IconPreviews.IconPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int n = (Integer)changedArg;
                // With changed set to 2, the second argument is false. With 3, it is true and bit
                // 0 is 1.
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // The built vector is kept in the static e1.c_2.a, so every instance reuses
                    // the first one built.
                    androidx.compose.ui.graphics.vector.ImageVector searchIcon = e1.c_2.a;
                    // Build the outlined search icon once and cache it
                    if (searchIcon == null) {
                        // Width, height and both viewport sides are 24, so the path coordinates
                        // below are in 24-unit space.
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        List emptyPath = VectorKt.getEmptyPath();
                        androidx.compose.ui.graphics.SolidColor fill = new SolidColor(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L));
                        PathBuilder path = new PathBuilder();
                        path.moveTo(15.5F, 14.0F);
                        path.horizontalLineToRelative(-0.79F);
                        path.lineToRelative(-0.28F, -0.27F);
                        path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                        path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                        path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                        path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                        path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                        path.lineToRelative(0.27F, 0.28F);
                        path.verticalLineToRelative(0.79F);
                        path.lineToRelative(5.0F, 4.99F);
                        path.lineTo(20.49F, 19.0F);
                        path.lineToRelative(-4.99F, -5.0F);
                        // Closes the first subpath before the second one starts at (9.5, 14).
                        path.close();
                        path.moveTo(9.5F, 14.0F);
                        path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                        path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                        path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                        path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                        path.close();
                        m2.d_2.a_2.a(builder, path.getNodes(), fill);
                        searchIcon = builder.build();
                        e1.c_2.a = searchIcon;
                    }
                    // The label comes from countries_search_label, and the tint is read from field
                    // o of the value provided under androidx.compose.material3.ColorSchemeKt.getLocalColorScheme().
                    g7_2.b(searchIcon, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.countries_search_label, composer, 0), null,
                            ((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).o, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int n = (Integer)changedArg;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // The text comes from chat_input_placeholder, and its color is derived from
                    // the same field o with factor 0.4.
                    yk_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.chat_input_placeholder, composer, 0), null,
                            e1_2.b(0.4F, ((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).o), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only this constructor keeps n. The byte parameter just selects this overload.
     */
    public IconComposable(int n, byte marker) {
        this.$channel = n;
    }
}
