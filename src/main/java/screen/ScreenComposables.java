package screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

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
    /**
     * Resolves ScreenViewModel from the current ViewModelStoreOwner and renders its uiState;
     * throws IllegalStateException when no owner is provided.
     */
    public static final void showViewModelScreen(int $changed, Composer $composer) {
        Composer $composer2 = $composer.startRestartGroup(2057864046);
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            $composer2.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = ViewModelStoreLocal.getCurrent($composer2);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HiltViewModelFactoryCreator factory = ViewModelFactoryProvider.createFactory(owner, $composer2);
            $composer2.startReplaceableGroup(1729797275);
            // Owners that are HasDefaultViewModelProviderFactory supply their own extras through n(); any other owner gets
            // CreationExtras.Empty.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).n() : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = ViewModelCreationKt.viewModel(ScreenViewModel.class, owner, factory, extras, $composer2);
            $composer2.endReplaceGroup();
            $composer2.endReplaceGroup();
            final ScreenViewModel screenViewModel = (ScreenViewModel) viewModel;
            // Only the value read here is passed down; showScreenContent sees this snapshot, not
            // the flow.
            ScreenState uiState = (ScreenState) SnapshotStateKt.collectAsState(screenViewModel.uiState, null, $composer2, 0, 1).getValue();
            boolean invalid = $composer2.changedInstance(screenViewModel);
            Object remembered = $composer2.rememberedValue();
            // A new ViewModelEventHandler is built when the view model check passes or the stored
            // value equals Composer.Companion.getEmpty(); otherwise the stored handler is reused.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ViewModelEventHandler(screenViewModel, 1);
                $composer2.updateRememberedValue(remembered);
            }
            showScreenContent(uiState, (Function1) remembered, $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        // A non-null scope gets a ScreenPreviewLambda in d, whose invoke calls this function
        // again.
        ScopeUpdateScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenPreviewLambda());
        }
    }

    /**
     * Whenever state.isReady, each pass that is not skipped sends AppUpdateEvent.Dismissed to
     * onEvent; nothing is drawn here.
     */
    public static final void showScreenContent(final ScreenState state, final Function1<? super UiEvent, Unit> onEvent, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1290627359);
        // State adds 4 or 2 and onEvent adds 32 or 16. With both checks false and $changed 0,
        // $dirty is 18, 18 & 0x13 is 18, and the test passes false.
        int $dirty = ($composer2.changedInstance(state) ? 4 : 2) | $changed | ($composer2.changedInstance(onEvent) ? 32 : 16);
        if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (state.isReady) {
                onEvent.invoke(AppUpdateEvent.Dismissed.INSTANCE);
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            // Keeps state and onEvent so that a restart reruns this function with the same
            // arguments.
            restartScope.updateScope(new ScreenContentLambda(state, onEvent, $changed));
        }
    }
}
