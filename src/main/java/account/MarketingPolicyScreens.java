package account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.l_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.viewmodel.ViewModelCreationKt;
import app.compose.viewmodel.ViewModelStoreLocal;
import app.viewmodel.ViewModelFactoryProvider;
import app.viewmodel3.CreationExtras;
import app.ui.components2.HtmlViewer;

import resources.StringResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import marketing.MarketingPreferenceViewModel;
import marketing.MarketingPreferenceViewState;

import runtimestate.MutableState;

import hiltfactory.HiltViewModelFactoryCreator;

import ro.ixnenia.bringo.ma.R;

import userprofile.UserProfileBoImpl;

import saveable.CompositionLocalsKt;

public final class MarketingPolicyScreens {

    /**
     * Bits 1-2, 4-5 and 7-9 of changedFlags belong to state, onChange and onDismiss. Any group
     * that arrives as zero is filled in here from uiState.m.
     */
    public static void marketingPolicyContent(
            final MarketingPreferenceViewState state,
            final Function1 onChange,
            final Function1 onDismiss,
            final Composer composer,
            final int changedFlags) {
        int totalChangedFlags;
        final ComposerImpl uiState;
        uiState = composer.r(1495580812);
        // Example: with changedFlags 0 and all three m calls returning true, totalChangedFlags is
        // 4|32|256 = 292.
        if ((changedFlags & 6) == 0) {
            totalChangedFlags = (uiState.m(state) ? 4 : 2) | changedFlags;
        } else {
            totalChangedFlags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            totalChangedFlags |= uiState.m(onChange) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            totalChangedFlags |= uiState.m(onDismiss) ? 256 : 128;
        }

        // 292 & 0x93 is 0, so the second argument is true. With 2|16|128 = 146, the mask gives 146
        // and the argument is false.
        if (uiState.E(totalChangedFlags & 1, (totalChangedFlags & 0x93) != 146)) {
            final UserProfileBoImpl profile = state.profile;
            final boolean loading = state.loading;
            // lazyKey holds the profile's acceptance, or false when there is no profile. It goes
            // to rememberSaved together with the remembered VersionAction.
            final Object[] lazyKey = new Object[]{
                    profile != null ? profile.acceptMarketingPolicy : false
            };
            final boolean stateChanged = uiState.m(state);
            Object value = uiState.h();
            final Object empty = Composer.Companion.a;
            // The VersionAction initializer is rebuilt whenever uiState.m(state) is true, not only
            // on first use.
            if (stateChanged || value == empty) {
                value = new VersionAction(state, 0);
                uiState.G(value);
            }
            final MutableState uiState2 = (MutableState) CompositionLocalsKt.rememberSaved(lazyKey,
                    (Function0) value, uiState, 0);

            final String label = StringResources.stringResource(
                    R.string.account_accept_marketing_policy, uiState);

            // This is the profile's stored value, not the toggle held in uiState2.
            final boolean remember = profile != null ? profile.acceptMarketingPolicy : false;

            // Bits 7-9 of the changed flags track the event handler argument.
            final boolean handlerInvalid = (totalChangedFlags & 0x380) == 256 | uiState.M(uiState2);
            value = uiState.h();
            // The handler is given onDismiss, so that callback receives
            // MarketingPolicyEvent.Changed. onChange goes to renderHtml instead.
            if (handlerInvalid || value == empty) {
                value = new ToggleHandler(onDismiss, uiState2);
                uiState.G(value);
            }
            final boolean enabled;
            // enabled is false only while loading and the toggle differs from the profile, where a
            // missing profile counts as false. renderHtml's fifth argument is exactly !enabled.
            if (loading && ((Boolean) uiState2.getValue()).booleanValue()
                    != (profile != null ? profile.acceptMarketingPolicy : false)) {
                enabled = false;
            } else {
                enabled = true;
            }

            // Shifting by 12 and masking 0x70000 moves bits 4-6 to 16-18. For example, 0x20
            // becomes 0x20000.
            HtmlViewer.renderHtml(
                    label,
                    remember,
                    (Function1) value,
                    enabled,
                    loading && ((Boolean) uiState2.getValue()).booleanValue()
                            != (profile != null ? profile.acceptMarketingPolicy : false),
                    onChange,
                    uiState,
                    (totalChangedFlags << 12) & 0x70000,
                    0
            );
        } else {
            uiState.y();
        }
        // The stored params keep the incoming changedFlags, not totalChangedFlags. They add bit 0
        // when they run.
        final RecomposeScopeImpl scope = uiState.a0();
        if (scope != null) {
            scope.d = new MarketingPolicyContentParams(state, onChange, onDismiss, changedFlags);
        }
    }

    /**
     * Wires marketingPolicyContent to a MarketingPreferenceViewModel obtained through the current
     * ViewModelStoreOwner.
     */
    public static void marketingPolicyScreen(
            Function1 onChange, final Composer composer, final int changedFlags) {
        final int totalChangedFlags;
        final ComposerImpl c;

        c = composer.r(-262653704);

        // OR-ing 6 sets bits 1 and 2, so (totalChangedFlags & 3) is always 2 or 3. The second
        // argument of c.E is therefore true only when bit 0 of changedFlags is set.
        totalChangedFlags = changedFlags | 6;
        if (c.E(totalChangedFlags & 1, (totalChangedFlags & 3) != 2)) {
            var value = c.h();
            final Object empty = Composer.Companion.a;
            if (value == empty) {
                value = new ValueMapper(0);
                c.G(value);
            }
            // The handler argument is always replaced by the remembered default.
            onChange = (Function1) value;

            c.f(1890788296);

            final ViewModelStoreOwner owner = ViewModelStoreLocal.current(c);
            // Without an owner, this throws instead of rendering anything.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            final HiltViewModelFactoryCreator factory =
                    ViewModelFactoryProvider.createHiltViewModelFactory(owner, c);

            c.f(1729797275);
            // Owners without a default factory get CreationExtras.Empty.INSTANCE.
            final CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            final MarketingPreferenceViewModel wired = (MarketingPreferenceViewModel) ViewModelCreationKt.createViewModel(
                    MarketingPreferenceViewModel.class,
                    owner,
                    factory,
                    extras,
                    c
            );
            c.Y(false);
            c.Y(false);

            // This is set on every pass that is not skipped, before the state is read.
            wired.initialized = true;
            final MarketingPreferenceViewState s = (MarketingPreferenceViewState) l_2.b(wired.state, c, 0)
                    .getValue();
            final boolean changed = c.m(wired);
            var handler = c.h();
            // ActionHandler is rebuilt whenever c.m(wired) is true or nothing has been remembered
            // yet.
            if (changed || handler == empty) {
                handler = new ActionHandler(wired, 0);
                c.G(handler);
            }
            // The handler fills the onDismiss position. 48 (0x30) presets only the onChange group,
            // so the state and onDismiss groups are computed inside.
            marketingPolicyContent(s, onChange, (Function1) handler, c, 48);
        } else {
            c.y();
        }
        final RecomposeScopeImpl scope = c.a0();
        if (scope != null) {
            // ViewModelContent receives onChange after it has already been replaced by the
            // remembered ValueMapper.
            scope.d = new ViewModelContent(changedFlags, onChange);
        }
    }

}
