package app.chat;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.Unit;
import java.util.List;
import kotlin.collections.w0_2$a;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import ro.ixnenia.bringo.chat.data.ChatMessageDto;
import ro.ixnenia.bringo.chat.data.ChatMessagesResponseDto;

/**
 * Replaces the whole message list with the mapped old messages from the response, then publishes
 * once.
 */
@DebugMetadata(c = "ro.ixnenia.bringo.chat.data.ChatRemoteDataSource$onFetchMessages$1$2$1", f = "ChatRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class FetchMessagesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatRemoteDataSource this$0;
    public final ChatMessagesResponseDto $response;
    public final ChatOrderBo $this_addOnSubscribeAction;

    public FetchMessagesSuspendLambda(ChatRemoteDataSource chatRemoteDataSource, ChatMessagesResponseDto chatMessagesResponseDto, ChatOrderBo chatOrder, Continuation<? super FetchMessagesSuspendLambda> continuation) {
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
        // Clearing first makes this a full replace, not a merge. An empty response leaves an empty
        // list, and that empty list is still published.
        this.this$0.allMessages.clear();
        List reversedMessages = kotlin.collections.CollectionsKt.asReversed(this.$response.oldMessages);
        ChatRemoteDataSource chatRemoteDataSource = this.this$0;
        ChatOrderBo chatOrder = this.$this_addOnSubscribeAction;
        // Mapped messages are gathered in a separate list. allMessages then changes with a single
        // addAll instead of once per message.
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(reversedMessages, 10));
        Iterator it = reversedMessages.iterator();
        // Walks the reversed view through its backing list iterator.
        while (true) {
            ListIterator backingIterator = ((w0_2$a) it).a;
            if (!backingIterator.hasPrevious()) {
                break;
            }
            // Elements come from previous(), so they are added in the backing iterator's backward
            // order. Each one is mapped with the subscriber's userId.
            arrayList.add(chatRemoteDataSource.messageMapper.map((ChatMessageDto) backingIterator.previous(), chatOrder.userId));
        }
        chatRemoteDataSource.allMessages.addAll(arrayList);
        // Published only after the list is fully rebuilt, so observers never see the cleared
        // intermediate state.
        this.this$0.publishMessages();
        return Unit.INSTANCE;
    }
}
