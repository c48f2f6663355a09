/*
 * Bundles a FlashCartInfoNavigationNodeImpl with its NavGraphBuilder, NavController, argument map
 * and back stack entry into a callable that the Compose runtime can use to rerun that node's
 * content. Construction only stores references; all work happens in invoke, which delegates to
 * node.content.
 */
package app.navigation.config;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavGraphBuilder;

import androidx.compose.runtime.Composer;

import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraphImpl.FlashCartInfoNavigationNodeImpl;

/** Recomposes the content of {@link FlashCartInfoNavigationNodeImpl} with the captured arguments. */
public final class FlashCartInfoComposable implements Function2 {
  public final FlashCartInfoNavigationNodeImpl node;
  public final NavGraphBuilder params;
  public final androidx.navigation.NavController controller;
  public final Map screenArgs;
  public final androidx.navigation.NavBackStackEntry backStackEntry;
  public final int changed;

  public FlashCartInfoComposable(FlashCartInfoNavigationNodeImpl node, NavGraphBuilder params,
          androidx.navigation.NavController controller, Map screenArgs, androidx.navigation.NavBackStackEntry backStackEntry, int changed) {
    this.node = node;
    this.params = params;
    this.controller = controller;
    this.screenArgs = screenArgs;
    this.backStackEntry = backStackEntry;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // invoke expects a Composer first and a boxed Integer second; the Integer is unboxed and then
    // dropped.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    // Content gets the flags computed from the stored value, never the caller's.
    node.content(params, controller, screenArgs, backStackEntry, composer, updatedChanged);
    return Unit.INSTANCE;
  }
}
