/*
 * Runs one of four actions picked by the integer kind fixed at construction, casting owner to the
 * type that action needs. Kind 0 returns a vendor_name pair, kind 1 returns the result of loading
 * a fixed file, kind 2 passes a hyperlink navigation action to a callback, and every other kind
 * asks for autofill on the focused node. Kinds 2 and up return Unit, and a mismatched owner type
 * fails with ClassCastException.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.d_2;

import app.autofill.AutofillRequester;
import app.autofill.FocusedNodeFinder;
import app.compose.AutofillTarget;
import app.di2.BaseApplication;
import app.files.FileLoader;

import navigation2.NavAction;

public final class ActionSupplier implements Function0 {
    public final int kind;
    public final Object owner;

    public ActionSupplier(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the shared lambda bodies runs
        switch (kind) {
            case 0:
                {
                    String vendorName = (String) this.owner;
                    return new Pair<>("vendor_name", vendorName);
                }
            case 1:
                // Owner must be a BaseApplication here, and the result is whatever FileLoader.load
                // returns for the fixed file name.
                return FileLoader.load((BaseApplication) this.owner, "user_profile.pb");
            case 2:
                {
                    ((Function1) this.owner).invoke(new NavAction.OpenHyperlink("mentions-legales"));
                    return Unit.INSTANCE;
                }
            default:
                {
                    d_2 node = FocusedNodeFinder.find((AutofillTarget) this.owner);
                    // Autofill is requested only when the found node's D flag is false; either way
                    // Unit is returned.
                    if (!node.D) {
                        AutofillRequester.get(node).requestAutofill(node);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
