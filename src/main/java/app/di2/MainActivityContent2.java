/*
 * A composable lambda for MainActivity's content that receives a Composer and change flags. Unless
 * the composer check fails, it builds a navigation controller through w1.g_2.c with an empty
 * navigator array and the current Context. It then reads a container color from the composition
 * local h1.z1_2.a. Finally it hands qj_2.a a slot made from an AddressListState that holds the
 * activity, the controller and both state holders.
 */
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

public final class MainActivityContent2 implements Function2 {
    public final MainActivity activity;
    public final n1.u1_2 contentState;
    public final n1.u1_2 sideState;

    public MainActivityContent2(MainActivity mainActivity, n1.u1_2 mutableState, n1.u1_2 mutableState2) {
        this.activity = mainActivity;
        this.contentState = mutableState;
        this.sideState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        int i = MainActivity.classStability;
        // Same check as in AppScaffoldContent: the second argument is false only for flags whose
        // low two bits equal 2, and then only y() runs.
        if (composer.E(iIntValue & 1, (iIntValue & 3) != 2)) {
            androidx.navigation.q_2[] extraPresets = new androidx.navigation.q_2[0];
            composer.f(-312215566);
            Context context = (Context) composer.P(AndroidCompositionLocals_androidKt.b_6);
            // Copying with length 0 yields an empty array, so no extra navigators are passed on.
            Object[] navigators = Arrays.copyOf(extraPresets, 0);
            y6.s_2 restorer = new y6.s_2(context);
            // navigation controller kept across configuration changes
            x6.d0_2 navController = (x6.d0_2) w1.g_2.c(navigators, new w1.x_2((Function2) y6.r_2.f, (Function1) restorer), null,
                    new y6.t_2(context), composer, 72, 4);
            composer.K();

            long containerColor = ((h1.w1_2) composer.P(h1.z1_2.a)).n;
            // A new AddressListState is created on each pass through this branch, holding the
            // controller built just above and the same two state holders given to the constructor.
            AddressListState addressListState = new AddressListState(this.activity, navController, this.contentState, this.sideState);
            v1.i_2 composableLambdaComposableLambdaInstance = v1.j_2.c(232316298, addressListState, composer);
            qj_2.a(null, null, containerColor, 0L, 0.0f, 0.0f, null, composableLambdaComposableLambdaInstance, composer, 12582912, 123);
        } else {
            composer.y();
        }

        return Unit.INSTANCE;
    }
}
