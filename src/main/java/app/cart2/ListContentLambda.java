/*
 * Composable callback that draws StoreCartScreen.CartItemList again, with eleven captured values
 * and the Composer it is given. The two captured flag words go through ChangedFlagsUpdater, not
 * RecomposeScopeImplKt as in the other cart lambdas. Arguments are passed in the order the
 * constructor receives them, which differs from the order in which the fields are declared.
 */
package app.cart2;

import app.lazylist.LazyListState;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recompose.ChangedFlagsUpdater;

import screen.ScreenState;

public final class ListContentLambda implements Function2 {
    public final ScreenState $cacheType;
    public final boolean $circle;
    public final List $imageResId;
    public final Function2 $style;
    public final boolean $visible;
    public final List $width;
    public final LazyListState $x;
    public final String $url;
    public final String $value;
    public final int $$changed;
    public final int $$default;
    /**
     * This is passed as the ninth argument, between $visible and $style.
     */
    public final Map reproductionScores;
    public final Function1 $onClick;

    public ListContentLambda(boolean z, List list, List list2, ScreenState screenState, LazyListState lazyListState, String str, String str2, boolean z2, Map map, Function2 function2, Function1 function1, int i, int i2) {
        this.$circle = z;
        this.$imageResId = list;
        this.$width = list2;
        this.$cacheType = screenState;
        this.$x = lazyListState;
        this.$url = str;
        this.$value = str2;
        this.$visible = z2;
        this.reproductionScores = map;
        this.$style = function2;
        this.$onClick = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.$$changed;
        // The low bit is forced on for $$changed only. For example, a captured 0 is converted as
        // 1, and $$default is converted as captured.
        int a = ChangedFlagsUpdater.updateChangedFlags(i | 1);
        int i2 = this.$$default;
        int a2 = ChangedFlagsUpdater.updateChangedFlags(i2);
        StoreCartScreen.CartItemList(this.$circle, this.$imageResId, this.$width, this.$cacheType, this.$x, this.$url, this.$value, this.$visible, this.reproductionScores, this.$style, this.$onClick, composer, a, a2);
        return Unit.INSTANCE;
    }
}
