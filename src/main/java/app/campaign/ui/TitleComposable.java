package app.campaign.ui;

import androidx.compose.runtime.a_2;
import g0.d2_2;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n1.p2_2;

/**
 * Re-invokes ShowStoreCampaigns with the captured title, subtitle, image URL, attributes and
 * style.
 */
public final class TitleComposable implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $imageUrl;
    public final Map $attributes;
    public final d2_2 $style;

    public TitleComposable(String $title, String $subtitle, String $imageUrl, Map $attributes, d2_2 $style, int $$changed) {
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$imageUrl = $imageUrl;
        this.$attributes = $attributes;
        this.$style = $style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        a_2 $composer = (a_2) composer;
        // The flag word passed on is always the constant 1; the constructor's int is not kept.
        CampaignsHorizontalListKt.ShowStoreCampaigns(this.$title, this.$subtitle, this.$imageUrl, this.$attributes, this.$style, $composer, p2_2.a(1));
        return Unit.a;
    }
}
