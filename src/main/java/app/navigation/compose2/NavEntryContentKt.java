package app.navigation.compose2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.ref.WeakReference;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import org.jetbrains.annotations.NotNull;

public final class NavEntryContentKt {

    // Provides the entry as view model store, lifecycle and saved state owner to the content.
    public static final void provideEntryLocals(@NotNull androidx.navigation.NavBackStackEntry entry, @NotNull androidx.compose.runtime.saveable.SaveableStateHolder host, @NotNull androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1579360880);
        // All three locals are set to the same entry.
        ProvidedValue[] arr = new ProvidedValue[]{androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.provides(entry), AndroidCompositionLocals_androidKt.getLocalLifecycleOwner().provides(entry),
                AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner().provides(entry)};

        CompositionLocalKt.CompositionLocalProvider(arr, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -52928304, true, new LoyaltyCardDtoToLoyaltyCardBoMapper(host, content, changed)), composer2, 56);
        androidx.compose.runtime.ScopeUpdateScope veryLast = composer2.endRestartGroup();
        // a0 may return null; in that case no restart lambda is stored.
        if (veryLast == null) {
            return;
        }

        veryLast.updateScope(new LoyaltyPointsBo(entry, host, content, changed));
    }

    // Keeps the saveable state of the content in a view model of the current store owner.
    public static final void provideSaveableState(androidx.compose.runtime.saveable.SaveableStateHolder host, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(1211832233);
        composer2.startReplaceableGroup(1729797275);

        androidx.lifecycle.viewmodel.CreationExtras extras;
        ViewModelStoreOwner localViewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
        // Throws before any view model is read when no store owner is present in the composition.
        if (localViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Extras come from the owner only when it is an androidx.lifecycle.HasDefaultViewModelProviderFactory; otherwise
        // androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE is used.
        if (localViewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) localViewModelStoreOwner).getDefaultViewModelCreationExtras();
        } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }

        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(NavEntryViewModel.class, localViewModelStoreOwner, null, null, extras, composer2, 0, 0);
        composer2.endReplaceGroup();

        NavEntryViewModel viewModel2 = (NavEntryViewModel) viewModel;
        // Held weakly, so the view model, which lives as long as its store, does not keep host
        // alive.
        viewModel2.host = new WeakReference<>(host);
        // 0x70 keeps only bits 4 to 6 of changed, and 520 (0x208) is ORed on top.
        host.a(viewModel2.content, content, composer2, (changed & 0x70) | 520);

        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }

        ProductVariantBo bo = new ProductVariantBo(host, content, changed);
        scope.updateScope(bo);
    }
}
