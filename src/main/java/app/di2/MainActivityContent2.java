package app.di2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.support.qj_2;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.MainActivity;

/**
 * Content lambda for MainActivity. It creates a navigation controller from the current Context and
 * hands it, with the activity and both states, to AddressListState. That becomes the content
 * passed to qj_2.a.
 */
public final class MainActivityContent2 implements Function2 {
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState contentState;
    public final androidx.compose.runtime.MutableState sideState;

    public MainActivityContent2(MainActivity mainActivity, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.activity = mainActivity;
        this.contentState = mutableState;
        this.sideState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        int i = MainActivity.classStability;
        // The body runs only when E(...) returns true. The second argument is false only when the
        // low two bits of the flags are exactly 2. For example, flags 6 gives 6 & 3 = 2, so it is
        // false. Flags 7 gives 3, so it is true.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            androidx.navigation.Navigator[] extraPresets = new androidx.navigation.Navigator[0];
            composer.startReplaceableGroup(-312215566);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // This copies an empty array, so no extra navigators are supplied.
            Object[] navigators = Arrays.copyOf(extraPresets, 0);
            y6.s_2 restorer = new y6.s_2(context);
            // navigation controller kept across configuration changes
            androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(navigators, androidx.compose.runtime.saveable.SaverKt.Saver((Function2) y6.r_2.f, (Function1) restorer), null,
                    (kotlin.jvm.functions.Function0<Object>) (kotlin.jvm.functions.Function0) new y6.t_2(context), composer, 72, 4);
            composer.endReplaceableGroup();

            long containerColor = ((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).n;
            AddressListState addressListState = new AddressListState(this.activity, navController, this.contentState, this.sideState);
            androidx.compose.runtime.internal.ComposableLambda composableLambdaComposableLambdaInstance = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(232316298, true, addressListState, composer, 54);
            qj_2.a(null, null, containerColor, 0L, 0.0f, 0.0f, null, composableLambdaComposableLambdaInstance, composer, 12582912, 123);
        } else {
            composer.skipToGroupEnd();
        }

        // Unit is returned from both branches.
        return Unit.INSTANCE;
    }
}
