/*
 * showViewModelScreen obtains the ViewModelStoreOwner, builds a HiltViewModelFactoryCreator and
 * the creation extras, and gets a ScreenViewModel. It reads the value of the model's uiState and
 * passes it, with an event handler, to showScreenContent. showScreenContent sends
 * AppUpdateEvent.Dismissed through onEvent when its branch runs with a ready state. Afterwards,
 * when restartScope is non-null, each function stores in its d field a lambda (ScreenPreviewLambda
 * or ScreenContentLambda) that calls the same function again.
 */
package screen;

import androidx.compose.runtime.a_2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.f_2;
import androidx.compose.runtime.l_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.o_2;

import app.appupdate.AppUpdateEvent;
import app.compose.viewmodel.ViewModelCreationKt;
import app.compose.viewmodel.ViewModelStoreLocal;
import app.ui.lazylist.UiEvent;
import app.viewmodel.ViewModelFactoryProvider;
import app.viewmodel3.CreationExtras;

import di.factory.ScreenState;
import di.factory.ScreenViewModel;

import eventhandlers.ViewModelEventHandler;

import hilt.HiltViewModelFactoryCreator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenComposables {
    public static final void showViewModelScreen(int $changed, a_2 $composer) {
        b_2 $composer2 = $composer.r(2057864046);
        if ($composer2.E($changed & 1, $changed != 0)) {
            $composer2.f(1890788296);
            j1_2 owner = ViewModelStoreLocal.getCurrent($composer2);
            if (owner == null) {
                // Without an owner no view model can be obtained, so the call fails here with
                // IllegalStateException instead of continuing.
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HiltViewModelFactoryCreator factory = ViewModelFactoryProvider.createFactory(owner, $composer2);
            $composer2.f(1729797275);
            // For an owner that is an o_2, the extras come from its n() call; any other owner gets
            // CreationExtras.Empty.
            CreationExtras extras = owner instanceof o_2 ? ((o_2) owner).n() : CreationExtras.Empty.INSTANCE;
            e1_2 viewModel = ViewModelCreationKt.viewModel(ScreenViewModel.class, owner, factory, extras, $composer2);
            $composer2.Y(false);
            $composer2.Y(false);
            final ScreenViewModel screenViewModel = (ScreenViewModel) viewModel;
            ScreenState uiState = (ScreenState) l_2.b(screenViewModel.uiState, $composer2, 0).getValue();
            boolean invalid = $composer2.m(screenViewModel);
            Object remembered = $composer2.h();
            // A new ViewModelEventHandler, built with the view model and 1, is created only when
            // the check above is true or the stored object equals a_2.a_3.a. Otherwise the object
            // returned by h() is reused as the handler.
            if (invalid || remembered == a_2.a_3.a) {
                remembered = new ViewModelEventHandler(screenViewModel, 1);
                $composer2.G(remembered);
            }
            // 0 is passed as the changed mask, so inside showScreenContent $dirty depends only on
            // its own two checks.
            showScreenContent(uiState, (Function1) remembered, $composer2, 0);
        } else {
            $composer2.y();
        }
        f_2 restartScope = $composer2.a0();
        if (restartScope != null) {
            restartScope.d = new ScreenPreviewLambda();
        }
    }

    public static final void showScreenContent(final ScreenState state, final Function1<? super UiEvent, Unit> onEvent, a_2 $composer, int $changed) {
        b_2 $composer2 = $composer.r(1290627359);
        // With $changed 0 and both checks true, $dirty is 4|32 = 36, and 36 & 0x13 = 0, so the
        // second argument below is true. With both checks false, $dirty is 2|16 = 18, and 18 &
        // 0x13 = 18, so it is false.
        int $dirty = ($composer2.m(state) ? 4 : 2) | $changed | ($composer2.m(onEvent) ? 32 : 16);
        if ($composer2.E($dirty & 1, ($dirty & 0x13) != 18)) {
            // Dismissed is sent every time this branch runs while isReady is true; nothing here
            // records that it was already sent.
            if (state.isReady) {
                onEvent.invoke(AppUpdateEvent.Dismissed.INSTANCE);
            }
        } else {
            $composer2.y();
        }
        f_2 restartScope = $composer2.a0();
        if (restartScope != null) {
            restartScope.d = new ScreenContentLambda(state, onEvent, $changed);
        }
    }
}
