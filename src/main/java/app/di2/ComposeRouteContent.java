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
    public final boolean isOffline;
    public final boolean benefitsEnabled;
    public final ErrorManager errorDispatcher;

    public ComposeRouteContent(androidx.navigation.NavHostController navController, boolean isOffline, boolean benefitsEnabled, ErrorManager errorDispatcher, int unused) {
        this.navController = navController;
        this.isOffline = isOffline;
        this.benefitsEnabled = benefitsEnabled;
        this.errorDispatcher = errorDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(1), regardless of what the caller supplied.
        int iA = RecomposeScopeImplKt.updateChangedFlags(1);
        LoggedInContentKt.LoggedInContent(this.navController, this.isOffline, this.benefitsEnabled, this.errorDispatcher, composer, iA);
        return Unit.INSTANCE;
    }
}
