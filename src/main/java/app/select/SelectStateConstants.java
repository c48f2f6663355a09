/*
 * Shared Symbol markers for select states and results, plus a three-argument function that always
 * returns null.
 */
package app.select;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.internal.Symbol;

public final class SelectStateConstants {

    /**
     * Each Symbol is a distinct object, so these markers are told apart by identity; the name
     * string only labels it.
     */
    @NotNull
    public static final Symbol STATE_REG = new Symbol("STATE_REG");

    @NotNull
    public static final Symbol STATE_COMPLETED = new Symbol("STATE_COMPLETED");

    @NotNull
    public static final Symbol STATE_CANCELLED = new Symbol("STATE_CANCELLED");

    @NotNull
    public static final Symbol NO_RESULT = new Symbol("NO_RESULT");

    @NotNull
    public static final Symbol PARAM_CLAUSE_0 = new Symbol("PARAM_CLAUSE_0");

    /**
     * Single shared instance; invoke ignores all three of its arguments.
     */
    public static final class NullSelectAction implements Function3 {

        public static final NullSelectAction INSTANCE = new NullSelectAction();

        public NullSelectAction() {
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return null;
        }
    }
}
