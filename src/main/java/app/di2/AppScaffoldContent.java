package app.di2;

import app.core.errors.ErrorManager;

import androidx.compose.runtime.Composer;

import app.ui.support.wf_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda that forwards all seven fields to SlotSelectCallback and passes that lambda as
 * content to wf_2.a.
 */
public final class AppScaffoldContent implements Function2 {
    public final ErrorManager themeHolder;
    public final androidx.navigation.NavHostController navController;
    public final Map keyedComponents;
    public final Map keyedItems;
    public final boolean showBar;
    public final w70.c_2 uiState;
    public final String title;

    public AppScaffoldContent(ErrorManager errorManager, androidx.navigation.NavHostController navController, Map map, Map map2, boolean z, w70.c_2 destination, String str) {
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
        // The same gate as in the other content lambdas applies here. With flags 2 or 6, (flags &
        // 3) != 2 is false. With 1, 3 or 7 it is true.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            long j = androidx.compose.ui.graphics.ColorKt.UnspecifiedColor;
            androidx.compose.runtime.internal.ComposableLambda composableLambdaComposableLambdaInstance = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1464585794, true, new SlotSelectCallback(this.themeHolder, this.navController, this.keyedComponents, this.keyedItems, this.showBar, this.uiState, this.title), composer, 54);
            wf_2.a(null, null, null, CompaniesRemoteDataSource.a, null, 0, j, 0L, null, composableLambdaComposableLambdaInstance, composer, 806882304, 439);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
