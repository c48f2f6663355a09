/*
 * Same mapping as ExtractValueMapper: it returns the user id of an AddressUserInfoBo, or null for
 * a null input.
 */
package app.orders.data;

import app.cart.mapping.AddressUserInfoBo;
import kotlin.jvm.functions.Function1;

public final class FieldSelector implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        AddressUserInfoBo addressUserInfoBo = (AddressUserInfoBo) obj;
        return addressUserInfoBo != null ? addressUserInfoBo.getUserId() : null;
    }
}
