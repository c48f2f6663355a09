/*
 * Holds three actions in one Function0, chosen by the id given at construction, with f$0 cast to a
 * different type in each case.
 */
package app.ui.support;

import app.errors.NothingValueException;
import app.layout.LayoutCoordinatesInfo;
import app.navigation.AppNavigator;
import app.snapshot.MutableState;
import app.util.Preconditions;
import compose.navigation.NavigationManager;
import compose.navigation.NavigationOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ro.ixnenia.bringo.filters.navigation.FiltersNavigationGraph;

public final class MultiActionLambda implements Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public MultiActionLambda(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            // Id 0 runs the wrapped Function0 and then reports TRUE whatever it did.
            case 0:
                ((Function0) this.f$0).invoke();
                return Boolean.TRUE;
            // Id 1 treats f$0 as an AppNavigator and navigates to the "filters/sorting" route with
            // a new NavigationOptions.
            case 1:
                NavigationManager navigationManager = (AppNavigator) this.f$0;
                FiltersNavigationGraph.SortingScreenNode.Companion.getClass();
                navigationManager.navigate("filters/sorting", new NavigationOptions());
                return Unit.INSTANCE;
            default:
                // Any other id reads a LayoutCoordinatesInfo from the MutableState and returns it
                // when it is not null.
                LayoutCoordinatesInfo layoutCoordinatesInfo = (LayoutCoordinatesInfo) ((MutableState) this.f$0).getValue();
                if (layoutCoordinatesInfo != null) {
                    return layoutCoordinatesInfo;
                }
                // On null, the explicit NothingValueException thrown after throwIllegalState keeps
                // this branch from ever returning normally.
                Preconditions.throwIllegalState("Required value was null.");
                throw new NothingValueException(0);
        }
    }
}
