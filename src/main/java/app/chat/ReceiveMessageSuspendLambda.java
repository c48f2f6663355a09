/*
 * Coroutine body that adds one live chat message to the data source. create makes a fresh instance
 * holding the same data source, message and order, and invoke runs it with Unit. invokeSuspend
 * never suspends: it maps the DTO with the order's userId, inserts it into allMessages and then
 * calls publishMessages.
 */
package app.chat;

import timeout.CoroutineScope;
import coroutines.api.Continuation;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.DebugMetadata;
import coroutines.jvm.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

import ro.ixnenia.bringo.chat.data.ChatMessageDto;

@DebugMetadata(c = "ro.ixnenia.bringo.chat.data.ChatRemoteDataSource$onMessageReceived$1$2$1", f = "ChatRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ReceiveMessageSuspendLambda extends SuspendLambda implements Function2 {
    public final ChatRemoteDataSource this$0;
    public final ChatMessageDto $message;
    public final ChatOrder $this_addOnSubscribeAction;

    public ReceiveMessageSuspendLambda(ChatRemoteDataSource chatRemoteDataSource, ChatMessageDto chatMessageDto, ChatOrder chatOrder, Continuation<? super ReceiveMessageSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = chatRemoteDataSource;
        this.$message = chatMessageDto;
        this.$this_addOnSubscribeAction = chatOrder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReceiveMessageSuspendLambda(this.this$0, this.$message, this.$this_addOnSubscribeAction, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReceiveMessageSuspendLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Index 0 puts the new message ahead of every stored one; for example, with [B, A] stored,
        // receiving C gives [C, B, A].
        this.this$0.allMessages.add(0, this.this$0.messageMapper.map(this.$message, this.$this_addOnSubscribeAction.userId));
        // Publishing after the insert means the pushed-out list always includes the message just
        // received.
        this.this$0.publishMessages();
        return Unit.INSTANCE;
    }
}
