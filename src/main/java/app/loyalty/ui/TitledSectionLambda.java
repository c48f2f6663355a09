/*
 * Re-invokes SurprisesSurface with the captured enabled flag, title, title id, content and the
 * original call's flag words, so the surface can be composed again through the Function2
 * interface.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class TitledSectionLambda implements Function2 {
    public final boolean isEnabled;
    public final String title;
    public final int titleId;
    public final Function2 $content;
    public final int $$changed;
    public final int $$default;

    public TitledSectionLambda(boolean isEnabled, String title, int titleId, Function2 content, int changed, int defaults) {
        this.isEnabled = isEnabled;
        this.title = title;
        this.titleId = titleId;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only $$changed is ORed with 1 before updateChangedFlags; for example, 0 becomes 1.
        // $$default is passed unchanged.
        SurprisesListScreenKt.SurprisesSurface(this.isEnabled, this.title, this.titleId, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
