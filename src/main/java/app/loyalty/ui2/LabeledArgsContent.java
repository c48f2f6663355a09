package app.loyalty.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class LabeledArgsContent implements Function2 {
  public final Pair[] args;

  public final String title;

  public LabeledArgsContent(String title, Pair[] args, int defaultFlags) {
    this.title = title;
    this.args = args;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    ((Integer) o1).intValue();
    // The fixed value 55 goes to p2_2.a regardless of o1. The constructor's defaultFlags is never
    // kept.
    StepIndicator.renderSteps(this.title, this.args, composer, p2_2.a(55));
    return Unit.INSTANCE;
  }
}
