package campaigns.data;

import app.analytics.Analytics;
import app.core.errors.ErrorManager2;
import campaigns.domain.CampaignsListGet;
import compose.navigation.NavigationManager;

public final class CampaignsViewModelFactory {
    /** Passes every dependency straight to the CampaignsViewModel constructor, in the same order. */
    public static CampaignsViewModel newInstance(Analytics analytics, CampaignsListGet campaignsListGet, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new CampaignsViewModel(analytics, campaignsListGet, errorManager, navigationManager);
    }
}
