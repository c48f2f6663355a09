/*
 * Function that receives a navigation ContentScope and returns a new PasswordRecoveryComposables
 * bound to the captured NavController. The scope is only cast, and any other argument type fails
 * with a ClassCastException.
 */
package app.ui.compose;

import app.state.ContentScope;
import app.ui.support.NavController;

import kotlin.jvm.functions.Function1;

public final class NavGraphBuilderLambda implements Function1 {
    public final NavController navigator;

    public NavGraphBuilderLambda(NavController navigator) {
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeObject) {
        ContentScope navigation = (ContentScope) scopeObject;
        return new PasswordRecoveryComposables(this.navigator);
    }
}
