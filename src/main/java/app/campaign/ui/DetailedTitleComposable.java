package app.campaign.ui;

import androidx.compose.runtime.Composer;
import campaigns.data.CampaignsViewState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Re-invokes CampaignsList with the state, texts, image URL, attributes, description style and
 * item callback.
 */
public final class DetailedTitleComposable implements Function2 {
    public final CampaignsViewState $state;
    public final String $title;
    public final String $description;
    public final String $imageUrl;
    public final Map $attributes;
    public final androidx.compose.foundation.layout.PaddingValues $descriptionStyle;
    public final Function1 $onItemClick;
    public final int $$changed;

    public DetailedTitleComposable(CampaignsViewState $state, String $title, String $description, String $imageUrl, Map $attributes, androidx.compose.foundation.layout.PaddingValues $descriptionStyle, Function1 $onItemClick, int $$changed) {
        this.$state = $state;
        this.$title = $title;
        this.$description = $description;
        this.$imageUrl = $imageUrl;
        this.$attributes = $attributes;
        this.$descriptionStyle = $descriptionStyle;
        this.$onItemClick = $onItemClick;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // The forwarded flag word is $$changed with bit 0 set; for example 6 becomes 7. The other
        // arguments keep the constructor's order.
        CampaignsHorizontalListKtKt.CampaignsHorizontalList(this.$state, this.$title, this.$description, this.$imageUrl, this.$attributes, this.$descriptionStyle, this.$onItemClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
