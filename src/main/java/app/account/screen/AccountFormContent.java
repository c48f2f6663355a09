/*
 * Composable content lambda that renders ContactUsScreensKt.AccountFormFields with name, email,
 * detail and country states, a CountryBo and an action callback, all captured at construction. The
 * MutableState objects themselves are handed on, not their current values, so the form fields and
 * the code that built this lambda work on the same state.
 */
package app.account.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import ro.ixnenia.bringo.countries.data.CountryBo;

import androidx.compose.runtime.Composer;

public final class AccountFormContent implements Function2 {
    public final MutableState nameState;
    public final MutableState nameErrorState;
    public final MutableState emailState;
    public final MutableState emailErrorState;
    public final MutableState detailState;
    public final MutableState countryState;
    public final CountryBo country;
    public final Function1 onAction;

    public AccountFormContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, CountryBo countryBo, Function1 function1, int flags) {
        this.nameState = mutableState;
        this.nameErrorState = mutableState2;
        this.emailState = mutableState3;
        this.emailErrorState = mutableState4;
        this.detailState = mutableState5;
        this.countryState = mutableState6;
        this.country = countryBo;
        this.onAction = function1;
    }

    /**
     * The incoming Integer is unboxed and ignored; AccountFormFields gets the captured values in
     * constructor order plus a fixed constant run through updateChangedFlags, so the caller's
     * flags never reach it.
     */
    @Override
    public final Object invoke(Object app, Object obj) {
        Composer composer = (Composer) app;
        ((Integer) obj).intValue();
        ContactUsScreensKt.AccountFormFields(this.nameState, this.nameErrorState, this.emailState, this.emailErrorState, this.detailState, this.countryState, this.country, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(199729));
        return Unit.INSTANCE;
    }
}
