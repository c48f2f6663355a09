/*
 * A Flow whose collect follows one of two paths, chosen by kind, which is fixed at construction.
 * For kind 0, source is an array of flows and transform is the CheckoutViewModel, wrapped in a
 * CombineTransform and handed to nx.p_2.a. For any other kind, source is an mx.b_2, collected
 * through an mx.o0_2 that pairs the outer collector with the ValueTransform. On both paths a
 * COROUTINE_SUSPENDED result is passed back unchanged so the caller suspends; any other result
 * becomes Unit.
 */
package app.orders.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.fcm.domain.ValueTransform;

public final class CombinedFlow implements Flow {

    public final Object source;
    public final Object transform;
    public final int kind;

    public CombinedFlow( int kind, Object source, Object transform ) {

        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect( FlowCollector outerCollector, Continuation continuation ) {

        switch( this.kind ) {
            case 0 -> {
                // If source has the wrong type for the chosen kind, this cast throws
                // ClassCastException; the same holds for the transform cast below.
                final Flow[] flows = (Flow[])this.source;
                FlowArrayFactory arrayFactory = new FlowArrayFactory( flows );

                // The same flows array goes both into the factory and as the last argument.
                Object outcome = nx.p_2.a( new CombineTransform( (( CheckoutViewModel )this.transform ), null ),
                        arrayFactory,
                        outerCollector,
                        continuation,
                        flows );

                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            }
            default -> {
                Object outcome = ( (mx.b_2)this.source ).collect( new mx.o0_2<>( outerCollector, ( (ValueTransform)this.transform ) ), continuation );

                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            }
        }
    }
}
