package app.cart.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import resources.StringResources;
import ro.ixnenia.bringo.ma.R;
import app.ui.support.Text;

/**
 * The confirm button's label of the other-store warning (OrderComposables.firstComposable): the
 * delete text of CartActionLambda.kt's cartDeleteButtonText, which stays out with that file (its
 * Bancontact handler needs a payment failure event that the tree lacks). Kind 0 is the only kind.
 */
public final class CartActionLambda implements Function3 {
    public final int kind;

    public CartActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Text.Text(StringResources.getString(R.string.orders_cart_delete, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFE);
        return Unit.INSTANCE;
    }
}
