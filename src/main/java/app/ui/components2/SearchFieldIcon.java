/*
 * Chooses the trailing icon of a search field from the query and the onClear callback. When the
 * body runs, an empty query with a non-null onClear shows a scan icon whose click calls onScan.
 * Any non-empty query shows a close icon whose click runs a ClearTextAction built from handler,
 * colors and onChange. Otherwise nothing is drawn. Each branch is bracketed by its own N and F
 * calls with a distinct integer key.
 */
package app.ui.components2;

import a3.Cancelable;

import androidx.compose.ui.e_2;

import e2.FocusRequester;

import f3.IconHelper;
import f3.StringResources;

import app.ui.support.IconButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldIcon implements Function2 {
    public final Function0 onClear;
    public final String query;
    public final Function0 onScan;
    public final Cancelable colors;
    public final Function1 onChange;
    public final FocusRequester handler;

    /**
     * query must not be null, since invoke calls query.length() on every path that reaches the
     * branch tests.
     */
    public SearchFieldIcon(Function0 onClear, String str, Function0 onScan, Cancelable colors, Function1 onChange, FocusRequester focusRequester) {
        this.onClear = onClear;
        this.query = str;
        this.onScan = onScan;
        this.colors = colors;
        this.onChange = onChange;
        this.handler = focusRequester;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        androidx.compose.runtime.a_2 composer2 = (androidx.compose.runtime.a_2) composer;
        int i = (Integer) obj2;
        if (composer2.E(i & 1, (i & 3) != 2)) {
            e_2.a_2 modifier2a_2 = e_2.a_2.b;
            Function0 onClear = this.onClear;
            String query = this.query;
            // The order of tests matters: with onClear null and an empty query, both conditions
            // fail and the third branch draws nothing.
            if (onClear != null && query.length() == 0) {
                // Empty query: offer barcode scanning
                composer2.N(-7259695);
                // The scan icon uses f_2.h on the default modifier with 8, and onScan is passed
                // straight to b_2.d. The clear action instead goes through a stored slot value.
                e_2 modifier = androidx.compose.foundation.b_2.d(15, androidx.compose.foundation.layout.f_2.h(modifier2a_2, 8, 0.0f, 2), null, onScan, false);
                IconButton.IconButton(IconHelper.painterResource(ro.ixnenia.bringo.ma.R.drawable.common_ic_baseline_scanner_24, 0, composer2),
                        StringResources.stringResource(ro.ixnenia.bringo.ma.R.string.common_cd_scan_barcode, composer2), modifier, 0L, composer2, 0, 8);
                composer2.F();
            } else if (query.length() > 0) {
                // Non-empty query: offer clearing it
                composer2.N(-6805142);
                e_2 modifier = androidx.compose.foundation.layout.f_2.h(modifier2a_2, 8, 0.0f, 2);
                Cancelable colors = this.colors;
                boolean changedColors = composer2.M(colors);
                Function1 onChange = this.onChange;
                boolean changedOnChange = changedColors | composer2.M(onChange);
                Object nextSlot = composer2.h();
                // The ClearTextAction is rebuilt when either M call returns true or the slot holds
                // the sentinel; otherwise the object returned by h is passed on as is.
                if (changedOnChange || nextSlot == androidx.compose.runtime.a_2.a_3.a) {
                    nextSlot = new ClearTextAction(handler, colors, onChange);
                    composer2.G(nextSlot);
                }
                e_2 clickableModifier = androidx.compose.foundation.b_2.d(15, modifier, null, (Function0) nextSlot, false);
                IconButton.IconButton(IconHelper.painterResource(ro.ixnenia.bringo.ma.R.drawable.common_ic_baseline_close_24, 0, composer2),
                        StringResources.stringResource(ro.ixnenia.bringo.ma.R.string.common_cd_clear, composer2), clickableModifier, 0L, composer2, 0, 8);
                composer2.F();
            } else {
                // Even with no icon, an N call with its own key is matched by F, as in the other
                // two branches.
                composer2.N(-6191900);
                composer2.F();
            }
        } else {
            composer2.y();
        }
        return Unit.INSTANCE;
    }
}
