package account2;

import android.content.Context;

import app.core.errors.ErrorManager2;
import app.di2.AppComponent;
import app.languages.LanguagesInteractor;
import app.settings2.SettingsInteractor;
import compose.navigation.NavigationManager;

import inject.Factory;

public final class AccountRepositoryFactory implements Factory {
   /**
    * Builds a new AccountViewModel on every call and passes the arguments in the same order. The
    * two use-case providers are handed over unresolved.
    */
   public static AccountViewModel newInstance(Context context, ProfileRepository repository, AppComponent.Provider profileRefreshUseCaseProvider, AppComponent.Provider signOutUseCaseProvider, SettingsInteractor settingsInteractor, LanguagesInteractor languagesInteractor, ErrorManager2 errorManager, NavigationManager navigationManager) {
      return new AccountViewModel(context, repository, profileRefreshUseCaseProvider, signOutUseCaseProvider, settingsInteractor, languagesInteractor, errorManager, navigationManager);
   }
}
