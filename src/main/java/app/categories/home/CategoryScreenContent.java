/*
 * Composable lambda that forwards the captured category arguments, back stack entry, view state
 * and click callback to CategoryContent. The flags for that call come from the value captured at
 * construction.
 */
package app.categories.home;

import java.util.Map;

import androidx.compose.runtime.Composer;

import app.categories2.CategoryHomeScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class CategoryScreenContent implements Function2 {
    /**
     * Flags captured when the lambda was built; these, not the value invoke receives, shape the
     * flags given to CategoryContent.
     */
    public final int $changed;
    public final Map categoryArgs;
    public final CategoryHomeScreenViewState categoryState;
    public final Function1 onCategoryClick;
    public final androidx.navigation.NavBackStackEntry navController;

    public CategoryScreenContent(Map categoryArgs, androidx.navigation.NavBackStackEntry navController, CategoryHomeScreenViewState categoryState, Function1 onCategoryClick, int changed) {
        this.categoryArgs = categoryArgs;
        this.navController = navController;
        this.categoryState = categoryState;
        this.onCategoryClick = onCategoryClick;
        this.$changed = changed;
    }

    /**
     * Takes the whole instance and reads its fields directly, so every captured value reaches
     * CategoryContent in one call.
     */
    static Object render(CategoryScreenContent content, Composer composer, int changed) {
        // $changed | 1 forces the low bit on; for example, a stored 0 becomes 1 before
        // updateChangedFlags.
        CategoryHomeScreenKtKt.CategoryContent(content.categoryArgs, content.navController, content.categoryState, content.onCategoryClick, composer, RecomposeScopeImplKt.updateChangedFlags(content.$changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        return render(this, (Composer) composerObject, ((Integer) changedObject).intValue());
    }
}
