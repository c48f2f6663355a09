package app.orders.data;

import android.content.Intent;
import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.orders.fcm.order.OrderNotificationImpl;

/**
 * Runs once per Intent from the push-notification flow. invoke builds a fresh instance for each
 * Intent, so no Intent is held over between events.
 */
@au.f_2(c = "ro.ixnenia.bringo.orders.data.OrdersListViewModel$observePushNotifications$3", f = "OrdersListViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class PushNotificationLambda extends au.j_2 implements Function2 {
    public Object intent;
    public final OrderViewModel2 viewModel;

    public PushNotificationLambda(OrderViewModel2 orderViewModel2, yt.c_2<? super PushNotificationLambda> continuation) {
        super(2, (yt.c_2) continuation);
        this.viewModel = orderViewModel2;
    }

    @Override
    public final yt.c_2<Unit> create(Object obj, yt.c_2<?> continuation) {
        PushNotificationLambda lambda = new PushNotificationLambda(viewModel, (yt.c_2) continuation);
        lambda.intent = obj;
        return (yt.c_2<Unit>) (yt.c_2) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PushNotificationLambda) (Object) create((Intent) obj, (yt.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Intent intent = (Intent) this.intent;
        zt.a_2 coroutineSingletons = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b(obj);
        BaseBundle bundle = intent.getExtras();
        // Missing extras leave notification null, so the instanceof check below fails and nothing
        // reloads.
        Object notification = bundle != null ? bundle.get("ro.ixnenia.bringo.fcm.api.intent.extra.fcm.notification") : null;
        // Any payload other than OrderNotificationImpl is ignored and the list is left as it is.
        if (notification instanceof OrderNotificationImpl) {
            // Reload the orders when a push reports an order that expired, was cancelled or completed
            String[] keysToListenTo = {"expired_order", "cancel_order", "complete_order"};
            if (kotlin.collections.s_2.w(((OrderNotificationImpl) notification).type, keysToListenTo)) {
                // Only the three types listed reload. Any other order notification type returns
                // without touching the view model.
                OrderViewModel2.loadOrders(viewModel);
            }
        }
        return Unit.INSTANCE;
    }
}
