/*
 * Repeats StepIndicator.renderSteps with the captured title and array of Pair steps for the
 * Composer passed to invoke, and returns Unit.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class LabeledArgsContent implements Function2 {
  public final Pair[] steps;

  public final String title;

  public LabeledArgsContent(String title, Pair[] steps, int defaultFlags) {
    this.title = title;
    this.steps = steps;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    // A first argument that is not a Composer fails this cast; o1 must be a non-null Integer.
    Composer composer = (Composer) o;
    ((Integer) o1).intValue();
    // The fixed value 55 goes to updateChangedFlags regardless of o1. The constructor's defaultFlags is never
    // kept.
    StepIndicator.renderSteps(this.title, this.steps, composer, RecomposeScopeImplKt.updateChangedFlags(55));
    return Unit.INSTANCE;
  }
}
