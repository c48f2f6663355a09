/*
 * Zero-argument function whose result depends on kind. Kind 0 treats source as a Function0, runs
 * it and returns Unit. Every other kind returns the pair (store_section, store section from the
 * builder's params); for example, a section of bakery gives Pair(store_section, bakery).
 */
package app.permissions.ui;

import app.analytics.params.SelectStoreRequest;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// kind 0 runs the wrapped action; any other kind yields the store section pair.
public final class ActionOrSectionSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public ActionOrSectionSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
            }

            default: {
                // Here source must be a SelectStoreRequestBuilder; any other type throws
                // ClassCastException, and a null section is kept in the pair as is.
                SelectStoreRequest.SelectStoreParams params =
                            ((SelectStoreRequest.SelectStoreRequestBuilder) source).params;

                String storeSection = params.getStoreSection();

                return new Pair(
                        "store_section",
                        storeSection
                );
            }
        }
    }
}
