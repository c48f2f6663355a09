/*
 * Kind 0 returns the _valueToSum pair from a held Double. Any other kind sets a MutableState to
 * false and returns Unit.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class ValueToSumParam implements Function0 {
    public final int kind;
    public final Object $builder;

    public ValueToSumParam(Object builder, int kind) {
        this.kind = kind;
        $builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Double value = (Double) $builder;
                // A null Double becomes 0.0, so the pair never holds null, while 12.5 stays 12.5.
                Double sum = value != null ? value.doubleValue() : 0.0;
                return new Pair("_valueToSum", sum);
            default:
                ((MutableState) $builder).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
