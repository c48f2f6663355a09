/*
 * Maps an AddressUserInfoBo to its user id and gives null for a null input; any other argument
 * type throws ClassCastException.
 */
package app.orders.data;

import app.cart.mapping.AddressUserInfoBo;
import kotlin.jvm.functions.Function1;

public final class ExtractValueMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        AddressUserInfoBo addressUserInfoBo = (AddressUserInfoBo) obj;
        return addressUserInfoBo != null ? addressUserInfoBo.getUserId() : null;
    }
}
