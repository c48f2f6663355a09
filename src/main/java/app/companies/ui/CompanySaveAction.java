/*
 * When invoked, collects the company form's sixteen field states into a new CompanyBoImpl that
 * keeps the id of the company the form state currently holds. The result goes to onSave wrapped in
 * CompanyFormAction.SaveCompany. Only after that is onSaveFinished cancelled, if one is set. The
 * states are read at invoke time, so the saved values are what the fields hold at that moment, not
 * at construction.
 */
package app.companies.ui;

import input.Cancelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.MutableValue;

public final class CompanySaveAction implements kotlin.jvm.functions.Function0 {
    public final Function1 onSave;
    public final app.companies.CompanyFormState companyState;
    /**
     * May be null; invoke checks for null before it calls cancel.
     */
    public final Cancelable onSaveFinished;
    public final MutableValue nameState;
    public final MutableValue shortNameState;
    public final MutableValue addressState;
    public final MutableValue cityState;
    public final MutableValue zipState;
    public final MutableValue phoneState;
    public final MutableValue emailState;
    public final MutableValue websiteState;
    public final MutableValue taxIdState;
    public final MutableValue registrationState;
    public final MutableValue bankState;
    public final MutableValue ibanState;
    public final MutableValue swiftState;
    public final MutableValue contactState;
    public final MutableValue notesState;
    public final MutableValue extraState;

    /**
     * The sixteen MutableValue parameters are stored in order, from nameState through extraState.
     * Swapping two arguments at a call site silently swaps the fields they save.
     */
    public CompanySaveAction(Function1 function1, app.companies.CompanyFormState companyFormState, Cancelable cancelable, MutableValue mutableState, MutableValue mutableState2, MutableValue mutableState3, MutableValue mutableState4, MutableValue mutableState5, MutableValue mutableState6, MutableValue mutableState7, MutableValue mutableState8, MutableValue mutableState9, MutableValue mutableState10, MutableValue mutableState11, MutableValue mutableState12, MutableValue mutableState13, MutableValue mutableState14, MutableValue mutableState15, MutableValue mutableState16) {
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
        ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = this.companyState.company;
        // A form state without a company gives the new object a null id.
        Long l = companyBoImpl != null ? companyBoImpl.id : null;
        // Name, short name, phone, email, website and tax id get "" in place of null. Address,
        // city and zip are passed as they are, so they may be null.
        String str2 = (String) this.nameState.getValue();
        if (str2 == null) {
            str2 = "";
        }
        String str3 = (String) this.shortNameState.getValue();
        if (str3 == null) {
            str3 = "";
        }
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
        // The arguments are positional: notesState is passed before contactState, slot 17 gets
        // null and extraState follows it. This order alone fixes which company field each state
        // fills.
        ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl2 = new ro.ixnenia.bringo.companies.data.CompanyBoImpl(l, str2, str3, str4, str5, str6, str7, str8, str9, str10, (String) this.registrationState.getValue(), (String) this.bankState.getValue(), (String) this.ibanState.getValue(), (String) this.swiftState.getValue(), (String) this.notesState.getValue(), (String) this.contactState.getValue(), null, (String) this.extraState.getValue(), 135168);
        CompanyFormAction.SaveCompany saveCompany = new CompanyFormAction.SaveCompany(companyBoImpl2);
        // If onSave throws, the cancel below is never reached.
        this.onSave.invoke(saveCompany);
        Cancelable cancelable = this.onSaveFinished;
        if (cancelable != null) {
            cancelable.cancel();
        }
        return Unit.INSTANCE;
    }
}
