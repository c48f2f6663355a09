/*
 * Coroutine body that rebuilds the data source's message list from a fetched history response.
 * create makes a fresh instance holding the same data source, response and order, and invoke runs
 * that copy's invokeSuspend with Unit. invokeSuspend never suspends: it clears allMessages, maps
 * every old message with the order's userId, adds them back, and only then calls publishMessages.
 */
package app.chat;

import timeout.CoroutineScope;
import coroutines.api.Continuation;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.DebugMetadata;
import coroutines.jvm.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.w0_2;
import kotlin.collections.w0_2$a;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

import ro.ixnenia.bringo.chat.data.ChatMessageDto;
import ro.ixnenia.bringo.chat.data.ChatMessagesResponseDto;

@DebugMetadata(c = "ro.ixnenia.bringo.chat.data.ChatRemoteDataSource$onFetchMessages$1$2$1", f = "ChatRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class FetchMessagesSuspendLambda extends SuspendLambda implements Function2 {
    public final ChatRemoteDataSource this$0;
    public final ChatMessagesResponseDto $response;
    public final ChatOrder $this_addOnSubscribeAction;

    public FetchMessagesSuspendLambda(ChatRemoteDataSource chatRemoteDataSource, ChatMessagesResponseDto chatMessagesResponseDto, ChatOrder chatOrder, Continuation<? super FetchMessagesSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = chatRemoteDataSource;
        this.$response = chatMessagesResponseDto;
        this.$this_addOnSubscribeAction = chatOrder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchMessagesSuspendLambda(this.this$0, this.$response, this.$this_addOnSubscribeAction, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchMessagesSuspendLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Clearing first makes the list hold only this response, so messages from an earlier fetch
        // or from live delivery are not kept twice.
        this.this$0.allMessages.clear();
        w0_2 reversedMessages = kotlin.collections.b0_2.E(this.$response.oldMessages);
        ChatRemoteDataSource chatRemoteDataSource = this.this$0;
        ChatOrder chatOrder = this.$this_addOnSubscribeAction;
        ArrayList arrayList = new ArrayList<>(kotlin.collections.w_2.r(reversedMessages, 10));
        Iterator it = reversedMessages.iterator();
        // Walks the reversed view through its backing list iterator.
        while (true) {
            ListIterator backingIterator = ((w0_2$a) it).a;
            if (!backingIterator.hasPrevious()) {
                break;
            }
            // Each DTO is mapped against chatOrder.userId, the same field the live-message path
            // uses, so fetched and received messages are built alike.
            arrayList.add(chatRemoteDataSource.messageMapper.map((ChatMessageDto) backingIterator.previous(), chatOrder.userId));
        }
        // The whole batch is appended only after the loop finishes, so if a mapping throws,
        // allMessages is left empty rather than half-filled.
        chatRemoteDataSource.allMessages.addAll(arrayList);
        // Publishing comes last, so the rebuilt list is only pushed out once it is complete.
        this.this$0.publishMessages();
        return Unit.INSTANCE;
    }
}
