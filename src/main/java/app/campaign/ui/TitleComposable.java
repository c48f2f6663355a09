package app.campaign.ui;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Re-invokes ShowStoreCampaigns with the captured title, subtitle, image URL, attributes and
 * style.
 */
public final class TitleComposable implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $imageUrl;
    public final Map $attributes;
    public final androidx.compose.foundation.layout.PaddingValues $style;

    public TitleComposable(String $title, String $subtitle, String $imageUrl, Map $attributes, androidx.compose.foundation.layout.PaddingValues $style, int $$changed) {
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$imageUrl = $imageUrl;
        this.$attributes = $attributes;
        this.$style = $style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // The flag word passed on is always the constant 1; the constructor's int is not kept.
        CampaignsHorizontalListKtKt.CampaignsHorizontalListRoute(this.$title, this.$subtitle, this.$imageUrl, this.$attributes, this.$style, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
