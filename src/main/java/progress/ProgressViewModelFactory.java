package progress;

import app.core.errors.ErrorManager2;
import app.policies.PoliciesInteractor;
import compose.navigation.NavigationManager;

public final class ProgressViewModelFactory {
    /** Passes every dependency straight to the ProgressViewModel constructor, in the same order. */
    public static ProgressViewModel newInstance(PoliciesInteractor policiesInteractor, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new ProgressViewModel(policiesInteractor, errorManager, navigationManager);
    }
}
