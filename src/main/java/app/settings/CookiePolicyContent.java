/*
 * Two composable text bodies chosen by mode. Mode 0 shows the cookie-policy preference title in
 * weight e0_2.h, with style f taken from the object composer.P returns for dm_2.a. Any other mode
 * shows the account-info label with a built modifier and a v3.h_2(3) argument. Both branches first
 * check the incoming flags with E, and call y instead of drawing when it returns false.
 */
package app.settings;

import f3.e_2;

import app.ui.support.bm_2;
import app.ui.support.dm_2;
import app.ui.support.yk_2;

import text.layout.a2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import o3.e0_2;

import ro.ixnenia.bringo.ma.R;

public final class CookiePolicyContent implements Function2 {
    public final int mode;

    public CookiePolicyContent(int mode) {this.mode = mode;}

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        Composer composer;
        int flags;
        switch (this.mode) {
            case 0:
                composer = (Composer) p1;
                flags = (Integer) p2;
                if (!composer.E(flags & 1, (flags & 3) != 2)) {
                    composer.y();
                } else {
                    String title = e_2.c(R.string.settings_title_cookie_policy_preference, composer);
                    a2_2 style = ((bm_2) composer.P(dm_2.a)).f;
                    yk_2.b(title, null, 0L, 0L, e0_2.h, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 1572864, 0, 131006);
                }

                result = Unit.INSTANCE;
                break;
            default:
                composer = (Composer) p1;
                flags = (Integer) p2;

                // This is the same guard as in mode 0: when E is false, y is called and Unit is
                // returned without drawing.
                if (!composer.E(flags & 1, (flags & 3) != 2)) {
                    composer.y();
                    result = Unit.INSTANCE;
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.f_2.j(
                            androidx.compose.foundation.layout.g_2.e(Modifier.Companion.b, 1.0F), 0.0F, 0.0F, 56, 0.0F, 11);
                    String title = e_2.c(R.string.account_info, composer);
                    // Unlike mode 0, this call passes the modifier and v3.h_2(3) but no weight or
                    // style, with 48 and 261116 in place of 1572864 and 131006.
                    yk_2.b(title, modifier, 0L, 0L, null, 0L, null, new v3.h_2(3),
                            0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116);
                    result = Unit.INSTANCE;
                }

                break;
        }

        return result;
    }
}
