package account.password;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import account.domain.ChangePasswordUseCase;
import account2.ProfileRepository;
import app.core.errors.ErrorManager2;
import changepassword.ChangePasswordViewModel;
import compose.navigation.NavigationManager;
import javax.inject.Provider;
import password.policy.PasswordPolicyEnforcer;

public final class ChangePasswordViewModelFactory {
   /**
    * Builds a new ChangePasswordViewModel on every call, passing the arguments in the constructor's
    * order. The use-case provider is handed over unresolved.
    */
   public static ChangePasswordViewModel newInstance(Context context, SavedStateHandle savedStateHandle, ProfileRepository profileRepository, Provider<ChangePasswordUseCase> changePasswordUseCaseProvider, PasswordPolicyEnforcer passwordPolicyEnforcer, ErrorManager2 errorManager, NavigationManager navigationManager) {
      return new ChangePasswordViewModel(context, savedStateHandle, profileRepository, changePasswordUseCaseProvider, passwordPolicyEnforcer, errorManager, navigationManager);
   }
}
