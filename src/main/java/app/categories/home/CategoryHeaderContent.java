/*
 * Composable lambda that draws a category header by forwarding a stored name and content callback
 * to CategoryHeader.
 */
package app.categories.home;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class CategoryHeaderContent implements Function2 {
    public final Function0 content;
    public final String name;

    /**
     * Only name and content are kept.
     */
    public CategoryHeaderContent(int changed, String name, Function0 content) {
        this.name = name;
        this.content = content;
    }

    /**
     * Unlike the banner and footer lambdas, there is no composer.E check here, so CategoryHeader
     * is reached on every invocation.
     */
    static Unit render(String name, Function0 content, Composer composer, int changed) {
        // The flags are always RecomposeScopeImplKt.updateChangedFlags(49), whatever changed value came from the constructor or
        // from invoke.
        CategoryHomeScreenKtKt.CategoryHeader(name, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        return render(this.name, this.content, (Composer) composerObject, ((Integer) changedObject).intValue());
    }
}
