package campaigns.data;

import app.analytics.Analytics;
import app.core.errors.ErrorManager2;
import app.inject.Factory;
import compose.navigation.NavigationManager;
import app.projects.ProjectRepository;

public final class ItemFactory implements Factory {
    /**
     * Returns a new CampaignsViewModel on every call and passes the four dependencies straight
     * through.
     */
    public static CampaignsViewModel create(Analytics analytics, ProjectRepository projectRepository, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new CampaignsViewModel(analytics, projectRepository, errorManager, navigationManager);
    }
}
