package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.banner2.ProductDetailScreenKt;
import app.loyalty.bo.UserLoyaltyCardBo;

import app.ui.support.yk_2;


import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * kind 0 draws the name of a UserLoyaltyCardBo, kind 1 passes a description to
 * ProductDescriptionWebView, and any other kind folds over coroutine context elements.
 */
public final class FlowCollectorLambda implements Function2 {
  public final int kind;

  public final Object payload;

  public FlowCollectorLambda(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  /**
   * This overload always selects kind 1, so payload must be the description String.
   */
  public FlowCollectorLambda(String payload, int defaultFlags) {
    this.kind = 1;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    switch (this.kind) {
      case 0: {
        UserLoyaltyCardBo card = (UserLoyaltyCardBo) this.payload;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          Modifier modifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12);
          String name = card.loyaltyCard.name;
          long color = ((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).n;
          TextStyle style = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
          yk_2.b(name, modifier, color, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getW600(), 0L, null, new v3.h_2(3), 0L, 0, false, 0, 0, null, style, composer, 1572912, 0, 129976);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        String description = (String) this.payload;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        ProductDetailScreenKt.ProductDescriptionWebView(description, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      }
      default: {
        kotlinx.coroutines.flow.internal.SafeCollector collector = (kotlinx.coroutines.flow.internal.SafeCollector) this.payload;
        // In the fold, o is the running count, o1 is the current context element, and the returned
        // Integer is the new count.
        int count = (Integer) o;
        CoroutineContext.Element element = (CoroutineContext.Element) o1;
        CoroutineContext.Key key = element.getKey();
        CoroutineContext.Element collectElement = collector.collectContext.get(key);
        // For this key the element and the collector's entry are compared by ancestry, not
        // identity.
        if (key == kotlinx.coroutines.Job.Key) {
          kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job) collectElement;
          kotlinx.coroutines.Job emissionParent = (kotlinx.coroutines.Job) element;
          // Walk up through scope coroutines until the collecting job or a foreign job is reached.
          while (true) {
            if (emissionParent == null) {
              break;
            }
            if (emissionParent == collectJob || !(emissionParent instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
              break;
            }
            kotlinx.coroutines.internal.ScopeCoroutine scopeCoroutine = (kotlinx.coroutines.internal.ScopeCoroutine) emissionParent;
            kotlinx.coroutines.ChildHandle parentHandle = scopeCoroutine.getParentHandle$kotlinx_coroutines_core();
            if (parentHandle != null) {
              emissionParent = parentHandle.getParent();
              continue;
            }
            // A scope coroutine with no parent handle ends the walk with null. That fails the
            // check below unless collectJob is null too.
            emissionParent = null;
          }
          // When both are null the check passes. The count is then left unchanged because
          // collectJob is null.
          if (emissionParent != collectJob) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                + emissionParent + ", expected child of " + collectJob
                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                .toString());
          }
          if (collectJob != null) {
            count++;
          }
        } else if (element != collectElement) {
          // Any mismatched element sets the tally to Integer.MIN_VALUE, and a handful of later
          // increments still leave it negative.
          count = Integer.MIN_VALUE;
        } else {
          count++;
        }
        return count;
      }
    }
  }
}
