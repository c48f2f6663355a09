/*
 * Composable lambda that takes a Composer and an int of changed flags, with behaviour set by
 * variant. Variant 0 shows the profile-data title string as a text element with a modifier and
 * TextAlign(3). Every other variant shows nothing. Both branches pass the low flag bits to
 * composer.E and call composer.y instead when it returns false.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import material.Texts;

import resources.StringResources;

import ro.ixnenia.bringo.ma.R;

import style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountProfileHeader
implements Function2 {
    public final int variant;

    public AccountProfileHeader(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only 0 selects the title branch; any other value takes the default branch.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                // The first argument is n & 1. The second is true unless the low two bits equal 2,
                // so n = 2 gives false and n = 3 gives true.
                if (composer.E(n & 1, (n & 3) != 2)) {
                    Modifier modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.e(Modifier.Companion.b,
                            1.0f), 0.0f, 0.0f, 56, 0.0f, 11);
                    Texts.text(StringResources.stringResource(R.string.account_title_profile_data, composer), modifier, 0L, 0L,
                            null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (!composer.E(n & 1, (n & 3) != 2)) {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
