/*
 * Builds a ChatViewModel by passing every argument straight to its constructor in the same order,
 * so callers get a new instance on each call and no other setup happens here.
 */
package app.chat;

import android.content.Context;

import account.core.AccountInteractor;

import androidx.lifecycle.SavedStateHandle;

import app.cart.OrdersInteractor;
import app.core.errors.ErrorManager2;

import compose.navigation.NavigationManager;


public final class ChatViewModelFactory {
    public static ChatViewModel create(Context context, SavedStateHandle savedState, ChatRepository chatRemoteDataSourceHolder, OrdersInteractor ordersInteractor, AccountInteractor accountInteractor, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new ChatViewModel(context, savedState, chatRemoteDataSourceHolder, ordersInteractor, accountInteractor, errorManager, navigationManager);
    }
}
