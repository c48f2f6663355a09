/*
 * Builds an AuthViewModel by passing eleven dependencies straight to its constructor in the same
 * order, with no checks, defaults or conversions of its own.
 */
package account.auth2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.tasks.Task;

import account.domain.LoyaltyUpdateUseCase;
import account.domain.SignInUseCase;
import account.domain.SignUpUseCase;
import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;
import password.policy.PasswordPolicyEnforcer;
import account2.ProfileRepository;
import text.StringTransform;

public final class ScreenModelFactory {
   /**
    * Each call creates a new instance; this method keeps no reference to it and passes every
    * argument through unchanged, including nulls and the raw Task.
    */
   public static AuthViewModel newInstance(SavedStateHandle handle, Context context, ProfileRepository profileRepository, SignInUseCase signInUseCase, SignUpUseCase signUpUseCase, LoyaltyUpdateUseCase loyaltyUpdateUseCase, StringTransform stringTransform, PasswordPolicyEnforcer passwordPolicyEnforcer, Task task, ErrorManager2 errorManager, NavigationManager navigationManager) {
      return new AuthViewModel(handle, context, profileRepository, signInUseCase, signUpUseCase, loyaltyUpdateUseCase, stringTransform, passwordPolicyEnforcer, task, errorManager, navigationManager);
   }
}
