/*
 * Coroutine body that shows the view model's loading indicator and submits a BuildCardUseCase
 * request built from the vendor code and barcode in the screen's navigation arguments. create
 * makes a fresh instance bound to the same view model, and invoke runs it at once. The body never
 * suspends, so it always returns Unit.
 */
package app.loyalty;

import timeout.m0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import loyalty.domain.BuildCardUseCase;

import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraph;

@DebugMetadata(c = "ro.ixnenia.bringo.loyalty.data.AddEditLoyaltyCardViewModel$1", f = "AddEditLoyaltyCardViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class AddEditLoyaltyCardInitAction extends SuspendLambda implements Function2 {
    public final AddEditLoyaltyCardViewModel viewModel;

    public AddEditLoyaltyCardInitAction(AddEditLoyaltyCardViewModel addEditLoyaltyCardViewModel, Continuation<? super AddEditLoyaltyCardInitAction> continuation) {
        // Arity 2 matches Function2, which takes the scope argument and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = addEditLoyaltyCardViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddEditLoyaltyCardInitAction(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to m0_2 and then dropped, because create does not keep it.
        return ((AddEditLoyaltyCardInitAction) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resume value before any side effect happens.
        ResultKt.throwOnFailure(obj);
        AddEditLoyaltyCardViewModel addEditLoyaltyCardViewModel = this.viewModel;
        // Shown before the request goes out. LoadingStateCollector in this package hides it again
        // when a card value is emitted.
        addEditLoyaltyCardViewModel.getLoadingState().showLoading();
        BuildCardUseCase buildCardUseCase = addEditLoyaltyCardViewModel.getBuildCardUseCase();
        LoyaltyNavigationSubgraph.LoyaltyAddEditCardNavigationNode.NavArgs navArgs = addEditLoyaltyCardViewModel.getNavArgs();
        buildCardUseCase.submit(new BuildCardUseCase.Params(navArgs.getVendorCode(), navArgs.getBarcode()));
        return Unit.INSTANCE;
    }
}
