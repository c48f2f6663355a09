/*
 * Reacts to an incoming Intent by reading its notification extra. When that extra is an order
 * notification of one of three listed types, it asks the shared OrderViewModel2 to reload its
 * orders. create binds each Intent to a new instance that keeps the same view model, and invoke
 * runs that instance at once. The result is always Unit, so callers get no sign of whether a
 * reload happened.
 */
package app.orders.data;

import android.content.Intent;
import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.orders.fcm.order.OrderNotificationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.OrdersListViewModel$observePushNotifications$3", f = "OrdersListViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class PushNotificationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object intent;
    public final OrderViewModel2 viewModel;

    public PushNotificationLambda(OrderViewModel2 orderViewModel2, kotlin.coroutines.Continuation<? super PushNotificationLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = orderViewModel2;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        PushNotificationLambda lambda = new PushNotificationLambda(viewModel, (kotlin.coroutines.Continuation) continuation);
        lambda.intent = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PushNotificationLambda) (Object) create((Intent) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Intent intent = (Intent) this.intent;
        kotlin.ResultKt.throwOnFailure(obj);
        // An intent with no extras, a missing key or a value of another type all skip the reload.
        BaseBundle bundle = intent.getExtras();
        Object notification = bundle != null ? bundle.get("ro.ixnenia.bringo.fcm.api.intent.extra.fcm.notification") : null;
        if (notification instanceof OrderNotificationImpl) {
            // Reload the orders when a push reports an order that expired, was cancelled or completed
            String[] keysToListenTo = {"expired_order", "cancel_order", "complete_order"};
            // The type must equal one of the three keys exactly, so a null type or any other
            // string leaves the orders as they are.
            if (kotlin.collections.ArraysKt.contains(keysToListenTo, ((OrderNotificationImpl) notification).getType())) {
                viewModel.loadOrders();
            }
        }
        return Unit.INSTANCE;
    }
}
