/*
 * Restart lambda for the LoadingScreen overload that also takes a LoadingViewModel. It stores the
 * map, the view model and the caller's change flags, and calls LoadingScreen again on each invoke.
 */
package app.loading;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import ro.ixnenia.bringo.loading.data.LoadingViewModel;

public final class LoadingViewContent implements Function2<Composer, Integer, Unit> {
    public final Map $navDestinations;
    public final LoadingViewModel $viewModel;
    public final int $$changed;

    public LoadingViewContent(Map navDestinations, LoadingViewModel viewModel, int changed) {
        this.$navDestinations = navDestinations;
        this.$viewModel = viewModel;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The Integer argument is read and ignored; only the stored flags are passed on.
        num.intValue();
        // Bit 0 is set on the stored flags before they go through updateChangedFlags.
        LoadingScreenKtKt.LoadingScreen(this.$navDestinations, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
