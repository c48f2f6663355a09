/*
 * Coroutine body run for each push-notification Intent the chat screen observes. create stores the
 * Intent in L$0 on a fresh instance, and invoke runs that instance. When the Intent carries a
 * notification extra of type Receiver whose getNowMillis() equals the open order's id, it writes a
 * pair of that order id and the current time into orderKeyState; any other Intent leaves the state
 * unchanged.
 */
package app.chat;

import android.content.Intent;
import android.os.BaseBundle;

import coroutines.api.Continuation;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.DebugMetadata;
import coroutines.jvm.SuspendLambda;

import fcm.Receiver;

import flow.MutableFlag;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

import ro.ixnenia.bringo.chat.navigation.ChatNavigationSubgraph;

@DebugMetadata(c = "ro.ixnenia.bringo.chat.data.ChatViewModel$observePushNotifications$5", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class PushNotificationSuspendLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final ChatViewModel this$0;

    public PushNotificationSuspendLambda(ChatViewModel chatViewModel, Continuation<? super PushNotificationSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PushNotificationSuspendLambda pushNotificationSuspendLambda = new PushNotificationSuspendLambda(this.this$0, (Continuation) continuation);
        // The Intent travels to invokeSuspend only through this field, because invokeSuspend
        // itself is always called with Unit.
        pushNotificationSuspendLambda.L$0 = obj;
        return (Continuation<Unit>) (Continuation) pushNotificationSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PushNotificationSuspendLambda) (Object) create((Intent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChatViewModel viewModel = this.this$0;
        ChatNavigationSubgraph.ChatNavigationNode.NavArgs navArgs = viewModel.navArgs;
        Intent intent = (Intent) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseBundle extras = intent.getExtras();
        Object notification;
        // An Intent without extras yields null, and null fails the instanceof test below, so
        // nothing happens.
        if (extras != null) {
            notification = extras.get("ro.ixnenia.bringo.fcm.api.intent.extra.fcm.notification");
        } else {
            notification = null;
        }
        // Only notifications for the open order update the state.
        if (notification instanceof Receiver && ((Receiver) notification).getNowMillis() == navArgs.getOrderId()) {
            MutableFlag orderKeyState = viewModel.orderKeyState;
            long orderId = navArgs.getOrderId();
            Long boxedOrderId = new Long(orderId);
            long currentTimeMillis = System.currentTimeMillis();
            Long boxedTime = new Long(currentTimeMillis);
            // Adding the current time makes each pair differ even for the same order; for example,
            // order 42 gives (42, t1) and then (42, t2) on a later notification.
            Pair pair = new Pair<>(boxedOrderId, boxedTime);
            orderKeyState.update(null, pair);
        }
        return Unit.INSTANCE;
    }
}
