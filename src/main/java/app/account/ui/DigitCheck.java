/*
 * Predicate that answers Character.isDigit for a Character, which also accepts digits from
 * non-Latin scripts.
 */
package app.account.ui;

import kotlin.jvm.functions.Function1;

public final class DigitCheck implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Character.isDigit(((Character) obj).charValue()));
    }
}
