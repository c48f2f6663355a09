/*
 * Flow collector that writes each emitted value into the state held by its owner, then returns
 * Unit without suspending.
 */
package state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import n1.p3_2;

import z6.n_2;

public final class StateEmitter<T> implements FlowCollector {
   public final ValueHolder<T> owner;

   public StateEmitter(ValueHolder<T> owner) {
      this.owner = owner;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // The value must be an n_2 and owner.state must be a p3_2, or a cast throws
      // ClassCastException on that emission.
      n_2 newState = (n_2) value;
      ((p3_2) this.owner.state).setValue(newState);
      return Unit.INSTANCE;
   }
}
