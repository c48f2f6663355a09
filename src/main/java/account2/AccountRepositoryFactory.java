package account2;

import android.content.Context;

import app.core.errors.ErrorManager2;
import account.domain.SignOutUseCase;
import account.domain.SignOutUseCase2;
import app.languages.LanguagesInteractor;
import app.settings2.SettingsInteractor;
import compose.navigation.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory {
   /**
    * Builds a new AccountViewModel on every call and passes the arguments in the same order. The
    * two use-case providers are handed over unresolved.
    */
   public static AccountViewModel newInstance(Context context, ProfileRepository repository, Provider<SignOutUseCase> profileRefreshUseCaseProvider, Provider<SignOutUseCase2> signOutUseCaseProvider, SettingsInteractor settingsInteractor, LanguagesInteractor languagesInteractor, ErrorManager2 errorManager, NavigationManager navigationManager) {
      return new AccountViewModel(context, repository, profileRefreshUseCaseProvider, signOutUseCaseProvider, settingsInteractor, languagesInteractor, errorManager, navigationManager);
   }
}
