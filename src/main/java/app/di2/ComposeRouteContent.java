package app.di2;

import app.core.errors.ErrorManager;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Calls LoggedInContent with the stored fields on every invoke, without any skip check.
 */
public final class ComposeRouteContent implements Function2 {
    public final androidx.navigation.NavHostController navController;
    public final boolean flagFirst;
    public final boolean flagSecond;
    public final ErrorManager settingsHolder;

    public ComposeRouteContent(androidx.navigation.NavHostController navController, boolean flagFirst, boolean flagSecond, ErrorManager settingsHolder, int unused) {
        this.navController = navController;
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(1), regardless of what the caller supplied.
        int iA = RecomposeScopeImplKt.updateChangedFlags(1);
        LoggedInContentKt.LoggedInContent(this.navController, this.flagFirst, this.flagSecond, this.settingsHolder, composer, iA);
        return Unit.INSTANCE;
    }
}
