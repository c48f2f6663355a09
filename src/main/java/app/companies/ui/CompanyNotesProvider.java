/*
 * Kind 0 returns a new snapshot state seeded with the company's last name. Any other kind builds a
 * SettingsDto.Translation from message fields of the SettingsDto held in companyState.
 */
package app.companies.ui;

public final class CompanyNotesProvider implements kotlin.jvm.functions.Function0 {
    // 0: last name state, 1: translation built from settings
    public final int kind;
    public final Object companyState;

    public CompanyNotesProvider(Object obj, int i) {
        this.kind = i;
        this.companyState = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object local;
                ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = ((app.companies.CompanyFormState) this.companyState).getCompany();
                // There is no fallback, so a missing company or a null last name gives a state
                // holding null.
                local = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(companyBoImpl != null ? companyBoImpl.getLastName() : null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                return local;
            default:
                // Each call builds a new Translation object from the settings values read at that
                // moment.
                ro.ixnenia.bringo.settings.data.SettingsDto settingsDto = (ro.ixnenia.bringo.settings.data.SettingsDto) this.companyState;
                // Copies six message fields from settings. The null slots are
                // passed unchanged.
                return new ro.ixnenia.bringo.settings.data.SettingsDto.Translation(null, settingsDto.getUpdateAppTitle(), settingsDto.getUpdateAppMessage(), settingsDto.getPreCompleteOrderMessage(), settingsDto.getCompleteOrderMessage(), settingsDto.getSystemOverloadMessage(), settingsDto.getMaintenanceMessage(), null, null, null);
        }
    }
}
