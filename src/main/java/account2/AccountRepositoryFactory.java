/*
 * Builds an AccountViewModel by passing all eight arguments straight to its constructor in the
 * same order, with no checks, caching or reuse between calls.
 */
package account2;

import android.content.Context;

import app.core.errors.ErrorManager2;
import account.domain.ProfileRefreshUseCase;
import account.domain.SignOutUseCase;
import app.languages.LanguagesInteractor;
import app.settings2.SettingsInteractor;
import compose.navigation.NavigationManager;


import javax.inject.Provider;

public final class AccountRepositoryFactory {
   /**
    * The two Provider arguments are passed through as they are; get() is never called here, so
    * nothing behind them is created by this method.
    */
   public static AccountViewModel newInstance(Context context, ProfileRepository repository, Provider<ProfileRefreshUseCase> profileRefreshUseCaseProvider, Provider<SignOutUseCase> signOutUseCaseProvider, SettingsInteractor settingsInteractor, LanguagesInteractor languagesInteractor, ErrorManager2 errorManager, NavigationManager navigationManager) {
      return new AccountViewModel(context, repository, profileRefreshUseCaseProvider, signOutUseCaseProvider, settingsInteractor, languagesInteractor, errorManager, navigationManager);
   }
}
