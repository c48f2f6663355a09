/*
 * Creates a new CampaignsViewModel on each call, passing analytics, the campaign list getter, the
 * error manager and the navigation manager to its constructor in that order.
 */
package campaigns.data;

import app.analytics.Analytics;
import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;
import campaigns.domain.CampaignsListGet;

public final class ItemFactory {
    public static CampaignsViewModel create(Analytics analytics, CampaignsListGet campaignsListGet, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new CampaignsViewModel(analytics, campaignsListGet, errorManager, navigationManager);
    }
}
