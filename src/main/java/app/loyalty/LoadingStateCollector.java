/*
 * Wraps a downstream collector so that every card value passing through first hides the view
 * model's loading indicator and is then forwarded unchanged.
 */
package app.loyalty;

import app.loyalty.bo.UserLoyaltyCardBo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoadingStateCollector<T> implements FlowCollector {
    public final AddEditLoyaltyCardViewModel viewModel;
    public final FlowCollector<UserLoyaltyCardBo> collector;

    public LoadingStateCollector(AddEditLoyaltyCardViewModel addEditLoyaltyCardViewModel, FlowCollector<? super UserLoyaltyCardBo> flowCollector) {
        this.viewModel = addEditLoyaltyCardViewModel;
        this.collector = (FlowCollector<UserLoyaltyCardBo>) flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UserLoyaltyCardBo userLoyaltyCardBo = (UserLoyaltyCardBo) obj;
        this.viewModel.getLoadingState().hide();
        Object objEmit = this.collector.emit(userLoyaltyCardBo, continuation);
        // COROUTINE_SUSPENDED must be returned as is so that the caller suspends too. Any other
        // downstream result is replaced by Unit.
        return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }
}
