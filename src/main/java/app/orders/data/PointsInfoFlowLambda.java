/*
 * Filters a list of VendorPoints down to the vendors that have at least one item in the current
 * cart and a positive points balance. invoke stores the list and the OrderReference on a fresh
 * instance and runs invokeSuspend immediately, which reads them back. A null reference, or a cart
 * whose items are null, yields an empty list because no vendor can match.
 */
package app.orders.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.loyalty.VendorPoints;
import app.orders.mapping.OrderItemBoImpl;
import app.orders.mapping.OrderReference;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CheckoutViewModel$pointsInfoFlow$1", f = "CheckoutViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class PointsInfoFlowLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public List vendorPoints;
    public OrderReference reference;

    public PointsInfoFlowLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object iterable, Object next, Object obj) {
        List list = (List) iterable;
        OrderReference orderReference = (OrderReference) next;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        PointsInfoFlowLambda lambda = new PointsInfoFlowLambda(3, continuation);
        lambda.vendorPoints = list;
        lambda.reference = orderReference;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Iterable points = this.vendorPoints;
        OrderReference orderReference = this.reference;
        kotlin.ResultKt.throwOnFailure(object);
        ArrayList filtered = new ArrayList<>();
        for (Object item : points) {
            VendorPoints vendorPoint = (VendorPoints) item;
            Object match = null;
            if (orderReference != null) {
                Iterable cartItems = orderReference.getCart().getItems();
                if (cartItems != null) {
                    // Keep the vendor's points only if the cart holds an item of that vendor (case-insensitive)
                    for (Object cartItem : cartItems) {
                        // Both conditions must hold in the same pass. Take vendors ABC with 5
                        // points and XYZ with 0 points, and a cart holding items of abc and xyz:
                        // ABC is kept because the comparison ignores case, and XYZ is dropped for
                        // having no points.
                        if (kotlin.text.StringsKt.equals(((OrderItemBoImpl) cartItem).getVendorCode(), vendorPoint.getVendorCode(), true) && vendorPoint.getPoints() > 0) {
                            match = cartItem;
                            break;
                        }
                    }
                }
            }
            // Input order is kept, and each vendor entry is added at most once however many cart
            // items match, because the scan stops at the first match.
            if (match != null) {
                filtered.add(item);
            }
        }
        return filtered;
    }
}
