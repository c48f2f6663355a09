/*
 * Composable body for an app info surface. It reads the lifecycle owner from LifecycleOwnerLocals
 * and launches a LifecycleEffect for it through EffectHelper. It then draws a Surface with a 16
 * rounded-corner shape and the theme's surface color. The Surface content, AppInfoContent,
 * receives the view model, back callback, item list, package manager and context unchanged.
 */
package app.loyalty.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import app.compose.lifecycle.LifecycleOwnerLocals;
import app.loyalty.InvitesAddState;
import app.runtime.ComposableLambdaKt;
import app.shape.RoundedCornerShapeKt;
import app.state.EffectHelper;
import app.ui.support.AppTheme;
import app.ui.support.LifecycleEffect;
import app.ui.support.Surface2;
import app.ui.support.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppInfoScreen implements Function2 {
    public final InvitesAddState viewModel;
    public final Function0 onBack;
    public final List items;
    public final PackageManager packageManager;
    public final Context context;

    public AppInfoScreen(InvitesAddState invitesAddState, Function0 function0, List list, PackageManager packageManager, Context context) {
        this.viewModel = invitesAddState;
        this.onBack = function0;
        this.items = list;
        this.packageManager = packageManager;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When E returns false for the low flag bit and the not-equal-2 test, y is called and
        // nothing else runs; the two arguments come in the reverse order of shouldExecute in the
        // sibling classes.
        if (!composer.E(intValue & 1, (intValue & 3) != 2)) {
            composer.y();
        } else {
            androidx.lifecycle.a0_2 lifecycleOwner = (androidx.lifecycle.a0_2) composer.P(LifecycleOwnerLocals.LocalLifecycleOwner);
            boolean zM = composer.m(lifecycleOwner);
            Object object = composer.h();
            // A new LifecycleEffect, tagged 1, is built and stored with G only when m returns true
            // for the owner or h yields Composer.Companion.a; otherwise the stored object is used
            // as the effect.
            if (zM || object == Composer.Companion.a) {
                object = new LifecycleEffect(lifecycleOwner, 1);
                composer.G(object);
            }
            EffectHelper.launch(lifecycleOwner, (Function1) object, composer);
            Modifier modifierF = androidx.compose.foundation.layout.f_2.f(Modifier.Companion.b, 20);
            // The Surface content is a composable lambda under a fixed key that wraps a new
            // AppInfoContent on each pass.
            Surface2.Surface(modifierF, RoundedCornerShapeKt.roundedCornerShape(16), ((ThemeColors) composer.P(AppTheme.LocalThemeColors)).surface, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(-1354172582, new AppInfoContent(this.viewModel, this.onBack, this.items, this.packageManager, this.context), composer), composer, 12582918, 120);
        }
        return Unit.INSTANCE;
    }
}
