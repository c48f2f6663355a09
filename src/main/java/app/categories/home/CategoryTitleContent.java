/*
 * Composable lambda that shows a category item by forwarding a stored title, subtitle and click
 * callback to CategoryItem.
 */
package app.categories.home;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class CategoryTitleContent implements Function2 {
    public final Function1 onClick;
    public final String subtitle;
    public final String title;

    public CategoryTitleContent(String title, String subtitle, Function1 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    static Unit render(String title, String subtitle, Function1 onClick, Composer composer, int changed) {
        // The flags passed are always p2_2.a(1), independent of any changed value.
        CategoryHomeScreenKt.CategoryItem(title, subtitle, onClick, composer, p2_2.a(1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        return render(this.title, this.subtitle, this.onClick, (Composer) composerObject, ((Integer) changedObject).intValue());
    }
}
