/*
 * Two Compose helpers around navigation content: provideEntryLocals passes three values built from
 * a back stack entry, with the content, to d0_2.b, and provideSaveableState gets a
 * NavEntryViewModel and hands its content to the host. Each then sets the d field of a non-null
 * composer2.a0() result to a new object holding its own arguments.
 */
package app.navigation.compose2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.j1_2;
import androidx.navigation.d_2;

import java.lang.ref.WeakReference;

import n1.d0_2;
import n1.m2_2;

import org.jetbrains.annotations.NotNull;

public final class NavEntryContentKt {

    // Provides the entry as view model store, lifecycle and saved state owner to the content.
    public static final void provideEntryLocals(@NotNull d_2 entry, @NotNull w1.i_2 host, @NotNull v1.i_2 content,
            androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.b_2 composer2 = composer.r(-1579360880);
        m2_2[] arr = new m2_2[]{s6.b_2.a.a(entry), AndroidCompositionLocals_androidKt.getLocalLifecycleOwner().a(entry),
                AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner().a(entry)};

        d0_2.b(arr, v1.j_2.b(composer2, -52928304, new LoyaltyCardDtoToLoyaltyCardBoMapper(host, content, changed)),
                composer2, 56);
        androidx.compose.runtime.f_2 veryLast = composer2.a0();
        if (veryLast == null) {
            return;
        }

        // LoyaltyPointsBo receives all four arguments, entry included; a null from a0() skips
        // this.
        veryLast.d = new LoyaltyPointsBo(entry, host, content, changed);
    }

    // Keeps the saveable state of the content in a view model of the current store owner.
    public static final void provideSaveableState(w1.i_2 host, v1.i_2 content, androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.b_2 composer2 = composer.r(1211832233);
        composer2.f(1729797275);

        r6.a_2 extras;
        j1_2 localViewModelStoreOwner = s6.b_2.a(composer2);
        // A null owner stops here with IllegalStateException before any view model is requested.
        if (localViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Only owners that are androidx.lifecycle.o_2 supply their own extras from n(); others use
        // the shared r6.a_2.a_3.b value.
        if (localViewModelStoreOwner instanceof androidx.lifecycle.o_2) {
            extras = ((androidx.lifecycle.o_2) localViewModelStoreOwner).n();
        } else {
            extras = r6.a_2.a_3.b;
        }

        e1_2 viewModel = s6.c_2.a(NavEntryViewModel.class, localViewModelStoreOwner, null, extras, composer2);
        composer2.Y(false);

        NavEntryViewModel viewModel2 = (NavEntryViewModel) viewModel;
        // Held by WeakReference, so the view model does not by itself keep the host reachable.
        viewModel2.host = new WeakReference<>(host);
        // Keeps only bits 0x70 of changed and adds 520; e.g. changed 0x35 gives 48 | 520 = 568.
        host.a(viewModel2.content, content, composer2, (changed & 0x70) | 520);

        androidx.compose.runtime.f_2 scope = composer2.a0();
        if (scope == null) {
            return;
        }

        ProductVariantBo bo = new ProductVariantBo(host, content, changed);
        scope.d = bo;
    }
}
