package app.account.screen;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CountryPickerContent implements Function2 {
    public final Map countries;
    public final androidx.navigation.NavBackStackEntry navController;
    public final boolean showSearch;
    public final int flags;
    public final int onSelect;

    public CountryPickerContent(Map map, androidx.navigation.NavBackStackEntry navController, boolean z, int flags, int onSelect) {
        this.countries = map;
        this.navController = navController;
        this.showSearch = z;
        this.flags = flags;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ContactRoute takes the changed flags before onSelect, and onSelect is an int here. The
        // captured flags get bit 1 set before updateChangedFlags.
        ContactUsScreensKt.ContactRoute(this.countries, this.navController, this.showSearch, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.onSelect);
        return Unit.INSTANCE;
    }
}
