/*
 * Composable body selected by $channel. Channel 0 calls IconPreviews.IconPreview. Channel 1 passes
 * a cached search vector and the countries search label to g7_2.b. Any other channel passes the
 * chat input placeholder string to yk_2.b. Channels other than 0 read the changed bits, pass them
 * to composer.E, and call composer.y() when E returns false. The search vector is built on first
 * use and kept in the static e1.c_2.a, so the work is done once per process.
 */
package app.ui.icons;

import androidx.compose.runtime.Composer;

import g2.e1_2;
import g2.m2_2;

import app.ui.support.bm_2;
import app.ui.support.dm_2;
import app.ui.support.g7_2;
import app.ui.support.w1_2;
import app.ui.support.yk_2;
import app.ui.support.z1_2;

import kotlin.Unit;
import kotlin.collections.h0_2;
import kotlin.jvm.functions.Function2;

import m2.e_2;
import m2.n_2;

import n1.p2_2;

import ro.ixnenia.bringo.ma.R;

public final class IconComposable implements Function2 {
    /**
     * Set by either constructor and read only by the switch in invoke.
     */
    public final int $channel;

    public IconComposable(int n) {
        this.$channel = n;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$channel) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // Channel 0 ignores changedArg and passes p2_2.a(1) with the composer.
                IconPreviews.IconPreview(p2_2.a(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int n = (Integer)changedArg;
                // Passes bit 0 of n and whether the low two bits of n differ from 2; e.g. n 2
                // gives 0 and false, while n 7 gives 1 and true.
                if (composer.E(n & 1, (n & 3) != 2)) {
                    m2.d_2 searchIcon = e1.c_2.a;
                    // Build the outlined search icon once and cache it
                    if (searchIcon == null) {
                        m2.d_2.a_2 builder = new m2.d_2.a_2("Outlined.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        h0_2 emptyPath = n_2.a;
                        m2_2 fill = new m2_2(e1_2.b);
                        e_2 path = new e_2();
                        path.g(15.5F, 14.0F);
                        path.d(-0.79F);
                        path.f(-0.28F, -0.27F);
                        path.b(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                        path.b(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                        path.h(3.0F, 5.91F, 3.0F, 9.5F);
                        path.h(5.91F, 16.0F, 9.5F, 16.0F);
                        path.c(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                        path.f(0.27F, 0.28F);
                        path.j(0.79F);
                        path.f(5.0F, 4.99F);
                        path.e(20.49F, 19.0F);
                        path.f(-4.99F, -5.0F);
                        path.a();
                        path.g(9.5F, 14.0F);
                        path.b(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                        path.h(7.01F, 5.0F, 9.5F, 5.0F);
                        path.h(14.0F, 7.01F, 14.0F, 9.5F);
                        path.h(11.99F, 14.0F, 9.5F, 14.0F);
                        path.a();
                        // The collected command list path.a is added to the builder with the fill,
                        // and builder.b() returns the m2.d_2 value that is cached below.
                        m2.d_2.a_2.a(builder, path.a, fill);
                        searchIcon = builder.b();
                        e1.c_2.a = searchIcon;
                    }
                    // Besides the vector and the string from R.string.countries_search_label, this
                    // passes field o of the w1_2 that composer.P(z1_2.a) returns.
                    g7_2.b(searchIcon, f3.e_2.c(R.string.countries_search_label, composer), null,
                            ((w1_2) composer.P(z1_2.a)).o, composer, 0, 4);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
            // Any $channel other than 0 or 1 lands here.
            default: {
                Composer composer = (Composer)composerArg;
                int n = (Integer)changedArg;
                if (composer.E(n & 1, (n & 3) != 2)) {
                    // The placeholder string is passed together with e1_2.b(0.4F, o), where o is
                    // the same w1_2 field channel 1 uses, and field j of the bm_2 that
                    // composer.P(dm_2.a) returns.
                    yk_2.b(f3.e_2.c(R.string.chat_input_placeholder, composer), null,
                            e1_2.b(0.4F, ((w1_2) composer.P(z1_2.a)).o), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((bm_2) composer.P(dm_2.a)).j, composer, 0, 0, 131066);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The byte parameter just selects this overload.
     */
    public IconComposable(int n, byte marker) {
        this.$channel = n;
    }
}
