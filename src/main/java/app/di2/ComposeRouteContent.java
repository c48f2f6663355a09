package app.di2;

import app.core.errors.ErrorManager;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

/**
 * Calls SettingsRenderer.b with the stored fields on every invoke, without any skip check.
 */
public final class ComposeRouteContent implements Function2 {
    public final x6.d0_2 navController;
    public final boolean flagFirst;
    public final boolean flagSecond;
    public final ErrorManager settingsHolder;

    public ComposeRouteContent(x6.d0_2 navController, boolean flagFirst, boolean flagSecond, ErrorManager settingsHolder, int unused) {
        this.navController = navController;
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are always p2_2.a(1), regardless of what the caller supplied.
        int iA = p2_2.a(1);
        SettingsRenderer.b(this.navController, this.flagFirst, this.flagSecond, this.settingsHolder, composer, iA);
        return Unit.a;
    }
}
