/*
 * Static factories that keep no fields, so they can be called in any order and as often as needed.
 * The imports are the dependencies of the two view-model constructors.
 */
package onboarding.data;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import account.domain.DownloadUserDataUseCase;
import account2.ProfileRepository;
import action.ActionViewModel;
import app.analytics.Analytics;
import app.core.errors.ErrorManager2;
import app.loyalty.AddEditLoyaltyCardViewModel;
import app.loyalty.LoyaltyRepository;
import barcode.BarcodeScanner;
import compose.navigation.NavigationManager;
import loyalty.domain.AddLoyaltyCardUseCase;
import loyalty.domain.BuildCardUseCase;
import loyalty.domain.EditLoyaltyCardUseCase;

/**
 * Builds the two view models that the view-model component creates through this class. Each call
 * returns a new instance and passes the arguments in constructor order.
 */
public final class OnboardingFactory {
    /**
     * All ten parameters have distinct types and are passed positionally. Any change to the
     * AddEditLoyaltyCardViewModel constructor's parameter list must be mirrored here.
     */
    public static AddEditLoyaltyCardViewModel newAddEditLoyaltyCardViewModel(SavedStateHandle savedStateHandle, Context context, LoyaltyRepository loyaltyRepository, EditLoyaltyCardUseCase editLoyaltyCardUseCase, AddLoyaltyCardUseCase addLoyaltyCardUseCase, BuildCardUseCase buildCardUseCase, Analytics analytics, BarcodeScanner barcodeScanner, ErrorManager2 errorManager, NavigationManager navigationManager) {
        // Nothing is checked or defaulted, so a null argument reaches the view model as it was
        // given.
        return new AddEditLoyaltyCardViewModel(savedStateHandle, context, loyaltyRepository, editLoyaltyCardUseCase, addLoyaltyCardUseCase, buildCardUseCase, analytics, barcodeScanner, errorManager, navigationManager);
    }

    /** The use-case provider is handed over unresolved. */
    public static ActionViewModel newActionViewModel(ProfileRepository profileRepository, Provider<DownloadUserDataUseCase> downloadUserDataUseCaseProvider, ErrorManager2 errorManager, NavigationManager navigationManager) {
        // Because get() is not called here, building DownloadUserDataUseCase waits until
        // ActionViewModel asks its provider for one. That may happen never, or more than once.
        return new ActionViewModel(profileRepository, downloadUserDataUseCaseProvider, errorManager, navigationManager);
    }
}
