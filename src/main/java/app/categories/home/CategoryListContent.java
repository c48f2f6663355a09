/*
 * Composable lambda that re-enters CategoryHomeScreen with the captured category arguments, back
 * stack entry and changed flags.
 */
package app.categories.home;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class CategoryListContent implements Function2 {
    /**
     * Flags captured at creation; render builds the call flags from these rather than from the
     * value invoke receives.
     */
    public final int $changed;
    public final Map categoryArgs;
    public final androidx.navigation.NavBackStackEntry navController;

    public CategoryListContent(Map categoryArgs, androidx.navigation.NavBackStackEntry navController, int changed) {
        this.categoryArgs = categoryArgs;
        this.navController = navController;
        this.$changed = changed;
    }

    static Unit render(Map categoryArgs, androidx.navigation.NavBackStackEntry navController, int changed, Composer composer, int composerChanged) {
        // OR-ing with 1 sets the low bit before updateChangedFlags; for example, a stored 4
        // becomes 5, and a stored 5 stays 5.
        CategoryHomeScreenKtKt.CategoryHomeScreen(categoryArgs, navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        return render(this.categoryArgs, this.navController, this.$changed, (Composer) composerObject, ((Integer) changedObject).intValue());
    }
}
