/*
 * One Function2 that plays three roles, chosen by kind. Kind 0 draws a UserLoyaltyCardBo's name as
 * text, and kind 1 shows a description String through ProductDescriptionWebView. Any other kind is
 * a fold step over CoroutineContext elements: it counts matching elements and checks that each
 * emission comes from the collecting coroutine. Each branch casts the payload without checking, so
 * the payload type must match the kind.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.banner2.ProductDetailScreenKt;
import app.loyalty.bo.UserLoyaltyCardBo;

import app.ui.support.bm_2;
import app.ui.support.dm_2;
import app.ui.support.w1_2;
import app.ui.support.yk_2;
import app.ui.support.z1_2;

import timeout.f2_2;

import text.layout.a2_2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class FlowCollectorLambda implements Function2 {
  /**
   * 0 and 1 select the two Compose branches; every other value selects the context-checking fold.
   */
  public final int kind;

  public final Object payload;

  public FlowCollectorLambda(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  /**
   * This constructor always sets kind 1, so its String payload always reaches the web-view branch.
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
        // composer.E receives bit 0 of changed and whether the low two bits differ from 2. When it
        // returns false, composer.y() runs instead of the drawing code.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
          Modifier modifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.g_2.e(Modifier.Companion, 1.0F), 12);
          String name = card.loyaltyCard.name;
          long color = ((w1_2) composer.P(z1_2.a)).n;
          a2_2 style = ((bm_2) composer.P(dm_2.a)).k;
          yk_2.b(name, modifier, color, 0L, o3.e0_2.g, 0L, null, new v3.h_2(3), 0L, 0, false, 0, 0, null, style, composer, 1572912, 0, 129976);
        } else {
          composer.y();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        String description = (String) this.payload;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        ProductDetailScreenKt.ProductDescriptionWebView(description, composer, p2_2.a(1));
        return Unit.INSTANCE;
      }
      default: {
        nx.z_2 collector = (nx.z_2) this.payload;
        // In the fold, o is the running count and o1 is the current element. The returned Integer
        // becomes the count for the next element.
        int count = (Integer) o;
        CoroutineContext.Element element = (CoroutineContext.Element) o1;
        CoroutineContext.Key key = element.getKey();
        // Looks up the element with the same key in the collector's context b, for comparison with
        // the emitting side.
        CoroutineContext.Element collectElement = collector.b.w(key);
        // Job elements are compared by ancestry, not identity, because an emission may run inside
        // scope coroutines nested under the collecting job.
        if (key == jx.z1_2.a_2.a) {
          jx.z1_2 collectJob = (jx.z1_2) collectElement;
          jx.z1_2 emissionParent = (jx.z1_2) element;
          // Walk up through scope coroutines until the collecting job or a foreign job is reached.
          while (true) {
            if (emissionParent == null) {
              break;
            }
            if (emissionParent == collectJob || !(emissionParent instanceof ox.u_2)) {
              break;
            }
            ox.u_2 scopeCoroutine = (ox.u_2) emissionParent;
            // f2_2.b reads the scope coroutine's parent handle. With no handle, the walk ends at
            // null, which passes the check below only when the collecting job is also null.
            jx.s_2 parentHandle = (jx.s_2) f2_2.b.get(scopeCoroutine);
            if (parentHandle != null) {
              emissionParent = parentHandle.getParent();
              continue;
            }
            emissionParent = null;
          }
          if (emissionParent != collectJob) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                + emissionParent + ", expected child of " + collectJob
                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                .toString());
          }
          // A null collecting job leaves the count unchanged.
          if (collectJob != null) {
            count++;
          }
        } else if (element != collectElement) {
          // A non-job element that differs from the collector's own sets the count to
          // Integer.MIN_VALUE. Later increments keep it negative, so the mismatch is still visible
          // after the fold.
          count = Integer.MIN_VALUE;
        } else {
          count++;
        }
        return count;
      }
    }
  }
}
