package marketing.message;

import androidx.lifecycle.SavedStateHandle;
import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;

public final class MarketingMessageViewModelFactory {
    /** Passes every dependency straight to the MarketingMessageViewModel constructor, in the same order. */
    public static MarketingMessageViewModel newInstance(SavedStateHandle savedStateHandle, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new MarketingMessageViewModel(savedStateHandle, errorManager, navigationManager);
    }
}
