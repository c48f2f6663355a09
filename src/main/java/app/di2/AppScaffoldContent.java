/*
 * A composable lambda that receives a Composer and change flags as an Integer. Unless the composer
 * check fails, it passes the seven constructor values unchanged into a SlotSelectCallback and
 * hands that callback to wf_2.a as slot content.
 */
package app.di2;

import app.core.errors.ErrorManager;

import androidx.compose.runtime.Composer;

import app.ui.support.wf_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppScaffoldContent implements Function2 {
    public final ErrorManager themeHolder;
    public final x6.d0_2 navController;
    public final Map keyedComponents;
    public final Map keyedItems;
    public final boolean showBar;
    public final w70.c_2 uiState;
    public final String title;

    public AppScaffoldContent(ErrorManager errorManager, x6.d0_2 navController, Map map, Map map2, boolean z, w70.c_2 destination, String str) {
        this.themeHolder = errorManager;
        this.navController = navController;
        this.keyedComponents = map;
        this.keyedItems = map2;
        this.showBar = z;
        this.uiState = destination;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // The second argument is false only when the low two bits of the flags equal 2; for flags
        // 0, 1 or 3 it is true. When E returns false, the else branch runs and nothing is built.
        if (composer.E(iIntValue & 1, (iIntValue & 3) != 2)) {
            long j = g2.e1_2.j;
            // A new SlotSelectCallback is created on each pass through this branch, with the same
            // key each time.
            v1.i_2 composableLambdaComposableLambdaInstance = v1.j_2.c(-1464585794, new SlotSelectCallback(this.themeHolder, this.navController, this.keyedComponents, this.keyedItems, this.showBar, this.uiState, this.title), composer);
            wf_2.a(null, null, null, CompaniesRemoteDataSource.a, null, 0, j, 0L, null, composableLambdaComposableLambdaInstance, composer, 806882304, 439);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
