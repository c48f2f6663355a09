package deleteaccount;

import account.domain.DeleteAccountUseCase;
import account2.ProfileRepository;
import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;
import javax.inject.Provider;

public final class DeleteAccountViewModelFactory {
    /**
     * Builds the view model from its four dependencies, in the constructor's own order; the use-case
     * provider is handed over unresolved.
     */
    public static DeleteAccountViewModel newInstance(ProfileRepository profileRepository, Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new DeleteAccountViewModel(profileRepository, deleteAccountUseCaseProvider, errorManager, navigationManager);
    }
}
