/*
 * Composable lambda with two modes, chosen by constructor: the NavArgs/Map constructor sets mode
 * 0, which only opens and closes an empty replace group, and the Function1 constructor sets mode
 * 1, which shows CallbackHost with the callback. invoke switches on mode and casts content to
 * match.
 */
package app.categories.home;

import java.util.Map;

import androidx.compose.runtime.Composer;

import app.account.screen.AccountHelpComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import ro.ixnenia.bringo.categories.navigation.CategoriesNavigationSubgraph;

public final class CategoryNavigationContent implements Function2 {
    public final int mode;
    public final Object content;

    /**
     * Always mode 1, whatever index holds.
     */
    public CategoryNavigationContent(int index, Function1 callback) {
        this.mode = 1;
        this.content = callback;
    }

    static Unit renderEmptyGroup(CategoriesNavigationSubgraph.CategoryHomeScreenNavigationNode.NavArgs navArgs, Map map, Composer composer, int changed) {
        // When shouldExecute says to run, an empty group keyed -1849698860 is opened and closed at
        // once; otherwise the composer skips to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.startReplaceGroup(-1849698860);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static Unit renderCallbackHost(Function1 callback, Composer composer, int changed) {
        AccountHelpComposablesKt.CallbackHost(callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                // renderEmptyGroup reads neither navArgs nor the map, so the null navArgs has no
                // effect on what is drawn.
                return CategoryNavigationContent.renderEmptyGroup(null, (Map) this.content, (Composer) composerObject, ((Integer) changedObject).intValue());
            default:
                return CategoryNavigationContent.renderCallbackHost((Function1) this.content, (Composer) composerObject, ((Integer) changedObject).intValue());
        }
    }

    public CategoryNavigationContent(CategoriesNavigationSubgraph.CategoryHomeScreenNavigationNode.NavArgs navArgs, Map map) {
        this.mode = 0;
        this.content = map;
    }
}
