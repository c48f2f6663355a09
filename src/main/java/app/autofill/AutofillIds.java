/*
 * Static helpers: one casts an object to an AutofillId, the other puts a string in front of a
 * builder's text.
 */
package app.autofill;

public final class AutofillIds {
    public static final android.view.autofill.AutofillId toAutofillId(Object obj) {
        return (android.view.autofill.AutofillId) obj;
    }

    public static final String concatWithBuilder(String str, StringBuilder sb) {
        return new StringBuilder(str).append((Object) sb).toString();
    }
}
