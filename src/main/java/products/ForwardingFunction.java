/*
 * One-argument function whose behavior is chosen by kind. Kind 0 returns the target view model's
 * retryDelay and ignores its Long argument. Any other kind calls onDrag on the target
 * DragController and returns Unit.
 */
package products;

import dragging.DragController;
import gestures.DragDelta;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingFunction implements Function1 {
  public final Object target;

  public final int kind;

  public ForwardingFunction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (kind) {
      case 0:
        // The Long cast still throws for a non-Long argument, even though the value is unused.
        long it = ((Long) p1).longValue();
        return ((FavouriteProductsViewModel) target).retryDelay;
      default:
        DragDelta delta = (DragDelta) p1;
        ((DragController) target).onDrag();
        return Unit.INSTANCE;
    }
  }
}
