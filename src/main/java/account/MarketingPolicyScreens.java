/*
 * Renders the marketing-policy consent toggle. marketingPolicyScreen finds the
 * ViewModelStoreOwner, gets a MarketingPreferenceViewModel through a Hilt factory, collects its
 * state, and passes it with a remembered action callback to marketingPolicyContent.
 * marketingPolicyContent keeps a saveable local Boolean seeded from the profile's
 * acceptMarketingPolicy and wraps its third argument in a ToggleHandler. It then passes the label,
 * the stored value, the handler and the enabled and pending flags to HtmlViewer. Both functions
 * open a restart group and, at its end, register a lambda (MarketingPolicyContentParams or
 * ViewModelContent) that calls them again.
 */
package account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.viewmodel.ViewModelCreationKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.viewmodel.ViewModelFactoryProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.ui.components2.HtmlViewerKt;

import resources.StringResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import marketing.MarketingPreferenceViewModel;
import marketing.MarketingPreferenceViewState;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelProvider;

import ro.ixnenia.bringo.ma.R;

import userprofile.UserProfileBoImpl;

import androidx.compose.runtime.saveable.RememberSaveableKt;

public final class MarketingPolicyScreens {

    /**
     * Bits 1-2, 4-5 and 7-9 of changedFlags belong to state, onChange and onDismiss. Any group
     * that arrives as zero is filled in here from c.changedInstance.
     */
    public static void marketingPolicyContent(
            final MarketingPreferenceViewState state,
            final Function1 onChange,
            final Function1 onDismiss,
            final Composer composer,
            final int changedFlags) {
        int totalChangedFlags;
        final Composer c;
        // Every path, the skip path included, reaches the matching endRestartGroup below.
        c = composer.startRestartGroup(1495580812);
        // Example: with changedFlags 0 and all three changedInstance calls returning true,
        // totalChangedFlags is 4|32|256 = 292.
        if ((changedFlags & 6) == 0) {
            totalChangedFlags = (c.changedInstance(state) ? 4 : 2) | changedFlags;
        } else {
            totalChangedFlags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            totalChangedFlags |= c.changedInstance(onChange) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            totalChangedFlags |= c.changedInstance(onDismiss) ? 256 : 128;
        }

        // The first argument is false only when each group holds its unchanged value (2, 16, 128)
        // and bit 0 is clear. A total of 146 gives false, while the 292 from the example above
        // gives true.
        if (c.shouldExecute((totalChangedFlags & 0x93) != 146, totalChangedFlags & 1)) {
            final UserProfileBoImpl profile = state.getProfile();
            final boolean loading = state.getLoading();
            // The key array holds the profile's stored acceptance, so rememberSaveable drops its
            // saved value and runs the initializer again when that stored value changes.
            final Object[] lazyKey = new Object[]{
                    profile != null ? profile.getAcceptMarketingPolicy() : false
            };
            final boolean stateChanged = c.changedInstance(state);
            Object value = c.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // The VersionAction initializer is rebuilt whenever c.changedInstance(state) is true, not only
            // on first use.
            if (stateChanged || value == empty) {
                value = new VersionAction(state, 0);
                c.updateRememberedValue(value);
            }
            // value here is the VersionAction, whose kind 0 returns a new MutableState seeded with
            // the same stored acceptance.
            final MutableState uiState2 = RememberSaveableKt.<Boolean>rememberSaveable(lazyKey, androidx.compose.runtime.saveable.SaverKt.autoSaver(), null,
                    (Function0<MutableState<Boolean>>) value, c, 0, 6);

            final String label = StringResources.stringResource(
                    R.string.account_accept_marketing_policy, c);

            // The profile's stored acceptance, which does not depend on the local toggle in
            // uiState2.
            final boolean remember = profile != null ? profile.getAcceptMarketingPolicy() : false;

            // Bits 7-9 of the changed flags track the event handler argument.
            final boolean handlerInvalid = (totalChangedFlags & 0x380) == 256 | c.changed(uiState2);
            // handlerInvalid is true only when the third argument's group equals 256 or the
            // composer sees a different uiState2. A value of 128 there with the same state reuses
            // the old ToggleHandler.
            value = c.rememberedValue();
            if (handlerInvalid || value == empty) {
                // ToggleHandler writes the new Boolean into uiState2 and passes AcceptPolicy to
                // the third argument. In marketingPolicyScreen that argument is the remembered
                // ActionHandler.
                value = new ToggleHandler(onDismiss, uiState2);
                c.updateRememberedValue(value);
            }
            final boolean enabled;
            // The toggle is disabled only while loading and while the local value differs from the
            // stored one. For example, stored true, toggled to false and loading true give enabled
            // false, and the same expression passed as the fifth argument is true.
            if (loading && ((Boolean) uiState2.getValue()).booleanValue()
                    != (profile != null ? profile.getAcceptMarketingPolicy() : false)) {
                enabled = false;
            } else {
                enabled = true;
            }

            // The last flags move bits 4-6, the onChange group, up by 12 to bits 16-18. For
            // example, 32 becomes 0x20000.
            HtmlViewerKt.HtmlViewer(
                    label,
                    remember,
                    (Function1) value,
                    enabled,
                    loading && ((Boolean) uiState2.getValue()).booleanValue()
                            != (profile != null ? profile.getAcceptMarketingPolicy() : false),
                    onChange,
                    c,
                    (totalChangedFlags << 12) & 0x70000,
                    0
            );
        } else {
            c.skipToGroupEnd();
        }
        // A returned scope gets a lambda carrying the original changedFlags, not
        // totalChangedFlags.
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarketingPolicyContentParams(state, onChange, onDismiss, changedFlags));
        }
    }

    public static void marketingPolicyScreen(
            Function1 onChange, final Composer composer, final int changedFlags) {
        final int totalChangedFlags;
        final Composer c;

        c = composer.startRestartGroup(-262653704);

        // OR-ing 6 sets bits 1 and 2, so (totalChangedFlags & 3) is always 2 or 3. The second
        // argument of c.shouldExecute is therefore true only when bit 0 of changedFlags is set.
        totalChangedFlags = changedFlags | 6;
        if (c.shouldExecute((totalChangedFlags & 3) != 2, totalChangedFlags & 1)) {
            // The ValueMapper is created once and never rebuilt, since only the empty marker
            // triggers its creation.
            var value = c.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (value == empty) {
                value = new ValueMapper(0);
                c.updateRememberedValue(value);
            }
            // A missing handler argument is replaced by the remembered default.
            if (onChange == null) {
                onChange = (Function1) value;
            }

            c.startReplaceableGroup(1890788296);

            final ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            final ViewModelProvider.Factory factory =
                    ViewModelFactoryProvider.createHiltViewModelFactory(owner, c, 0);

            c.startReplaceableGroup(1729797275);
            // Owners that provide default creation extras pass them to createViewModel, and other
            // owners get CreationExtras.Empty.
            final CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            final MarketingPreferenceViewModel wired = ViewModelCreationKt.createViewModel(
                    MarketingPreferenceViewModel.class,
                    owner,
                    factory,
                    extras,
                    c,
                    0
            );
            // These two calls close the two replaceable groups opened above, innermost first.
            c.endReplaceGroup();
            c.endReplaceGroup();

            // Called on every executed pass, not only the first.
            wired.setInitialized(true);
            final MarketingPreferenceViewState s = SnapshotStateKt.collectAsState(wired.getState(), null, c, 0, 1)
                    .getValue();
            final boolean changed = c.changedInstance(wired);
            var handler = c.rememberedValue();
            // ActionHandler is rebuilt whenever c.changedInstance(wired) is true or nothing has been remembered
            // yet.
            if (changed || handler == empty) {
                handler = new ActionHandler(wired, 0);
                c.updateRememberedValue(handler);
            }
            // The flags 48 fill the onChange group (bits 4-5). So marketingPolicyContent skips
            // changedInstance for onChange and works out the state and third-argument groups
            // itself.
            marketingPolicyContent(s, onChange, (Function1) handler, c, 48);
        } else {
            c.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // ViewModelContent receives onChange, which is the remembered ValueMapper when no
            // handler was passed.
            scope.updateScope(new ViewModelContent(changedFlags, onChange));
        }
    }

}
