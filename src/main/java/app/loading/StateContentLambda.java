/*
 * One restart lambda shared by two composables. It uses kind to choose which one to call again,
 * passing its two stored arguments and the caller's change flags.
 */
package app.loading;

import androidx.compose.runtime.Composer;

import app.filters2.FiltersScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUpdater;

import ro.ixnenia.bringo.loading.data.LoadingViewState;

public final class StateContentLambda implements Function2<Composer, Integer, Unit> {
    // Selects which composable this lambda restarts.
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int $$changed;

    public StateContentLambda(Object firstArg, int changed, int kind, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Kind 0 restarts observeCompletion; any other value restarts FiltersScreen.
        switch (kind) {
            case 0: {
                // The casts assume the arguments were stored in the order that matches kind. A
                // mismatch throws ClassCastException.
                LoadingViewState state = (LoadingViewState) this.firstArg;
                Function1 onCompletion = (Function1) this.secondArg;
                num.intValue();
                // As in the default branch, the stored flags get bit 0 set and go through
                // ChangedFlagsUpdater.update, and the Integer argument is ignored.
                LoadingScreenKt.observeCompletion(state, onCompletion, composer, ChangedFlagsUpdater.update(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Map map = (Map) this.firstArg;
                androidx.navigation.d_2 navigation = (androidx.navigation.d_2) this.secondArg;
                num.intValue();
                FiltersScreenKt.FiltersScreen(map, navigation, composer, ChangedFlagsUpdater.update(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
