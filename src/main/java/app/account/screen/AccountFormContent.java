package app.account.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import ro.ixnenia.bringo.countries.data.CountryBo;

import androidx.compose.runtime.Composer;

/**
 * Replays AccountFormFields with the captured states, country and submit callback as composable
 * content.
 */
public final class AccountFormContent implements Function2 {
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState confirmState;
    public final MutableState phoneState;
    public final MutableState addressState;
    public final CountryBo country;
    public final Function1 onSubmit;

    public AccountFormContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, CountryBo countryBo, Function1 function1, int flags) {
        this.nameState = mutableState;
        this.emailState = mutableState2;
        this.passwordState = mutableState3;
        this.confirmState = mutableState4;
        this.phoneState = mutableState5;
        this.addressState = mutableState6;
        this.country = countryBo;
        this.onSubmit = function1;
    }

    @Override
    public final Object invoke(Object app, Object obj) {
        Composer composer = (Composer) app;
        ((Integer) obj).intValue();
        // The changed value is the fixed constant 199729, adjusted by updateChangedFlags, rather
        // than taken from the caller. Revisit it if the parameter list of AccountFormFields
        // changes.
        ContactUsScreensKt.AccountFormFields(this.nameState, this.emailState, this.passwordState, this.confirmState, this.phoneState, this.addressState, this.country, this.onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(199729));
        return Unit.INSTANCE;
    }
}
