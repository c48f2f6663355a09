package app.companies.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

/**
 * Builds a CompanyBoImpl from the form states, dispatches SaveCompany, then runs the optional
 * finish callback.
 */
public final class CompanySaveAction implements kotlin.jvm.functions.Function0 {
    public final Function1 onSave;
    public final app.companies.CompanyFormState companyState;
    public final SoftwareKeyboardController onSaveFinished;
    public final MutableState nameState;
    public final MutableState shortNameState;
    public final MutableState addressState;
    public final MutableState cityState;
    public final MutableState zipState;
    public final MutableState phoneState;
    public final MutableState emailState;
    public final MutableState websiteState;
    public final MutableState taxIdState;
    public final MutableState registrationState;
    public final MutableState bankState;
    public final MutableState ibanState;
    public final MutableState swiftState;
    public final MutableState contactState;
    public final MutableState notesState;
    public final MutableState extraState;

    public CompanySaveAction(Function1 function1, app.companies.CompanyFormState companyFormState, SoftwareKeyboardController cancelable, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16) {
        this.onSave = function1;
        this.companyState = companyFormState;
        this.onSaveFinished = cancelable;
        this.nameState = mutableState;
        this.shortNameState = mutableState2;
        this.addressState = mutableState3;
        this.cityState = mutableState4;
        this.zipState = mutableState5;
        this.phoneState = mutableState6;
        this.emailState = mutableState7;
        this.websiteState = mutableState8;
        this.taxIdState = mutableState9;
        this.registrationState = mutableState10;
        this.bankState = mutableState11;
        this.ibanState = mutableState12;
        this.swiftState = mutableState13;
        this.contactState = mutableState14;
        this.notesState = mutableState15;
        this.extraState = mutableState16;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // id comes from the loaded company and is null when the form is creating a new one.
        ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = this.companyState.company;
        Long l = companyBoImpl != null ? companyBoImpl.id : null;
        // Every state must hold a String or null, or these casts throw ClassCastException.
        String str2 = (String) this.nameState.getValue();
        if (str2 == null) {
            str2 = "";
        }
        String str3 = (String) this.shortNameState.getValue();
        if (str3 == null) {
            str3 = "";
        }
        // Address, city and zip are not defaulted, so null values reach the constructor as null.
        // Only name, short name, phone, email, website and tax id become "".
        String str4 = (String) this.addressState.getValue();
        String str5 = (String) this.cityState.getValue();
        String str6 = (String) this.zipState.getValue();
        String str7 = (String) this.phoneState.getValue();
        if (str7 == null) {
            str7 = "";
        }
        String str8 = (String) this.emailState.getValue();
        if (str8 == null) {
            str8 = "";
        }
        String str9 = (String) this.websiteState.getValue();
        if (str9 == null) {
            str9 = "";
        }
        String str10 = (String) this.taxIdState.getValue();
        if (str10 == null) {
            str10 = "";
        }
        // notesState is passed before contactState here, the reverse of field order. Keep that
        // order if the constructor signature changes. The null slot and trailing int are passed
        // unchanged.
        ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl2 = new ro.ixnenia.bringo.companies.data.CompanyBoImpl(l, str2, str3, str4, str5, str6, str7, str8, str9, str10, (String) this.registrationState.getValue(), (String) this.bankState.getValue(), (String) this.ibanState.getValue(), (String) this.swiftState.getValue(), (String) this.notesState.getValue(), (String) this.contactState.getValue(), null, (String) this.extraState.getValue(), 135168);
        CompanyFormAction.SaveCompany saveCompany = new CompanyFormAction.SaveCompany(companyBoImpl2);
        // Save is dispatched before the finish callback runs, so the callback sees the save
        // already sent.
        this.onSave.invoke(saveCompany);
        // Optional: a null callback is skipped.
        SoftwareKeyboardController cancelable = this.onSaveFinished;
        if (cancelable != null) {
            cancelable.hide();
        }
        return Unit.INSTANCE;
    }
}
