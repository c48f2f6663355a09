package app.store.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import recentsearch.db.RecentSearchesDaoImpl;
import ro.ixnenia.bringo.search.data.db.DbService_Impl;

/**
 * id picks both the behaviour and kind's required type. 0 needs a androidx.compose.runtime.MutableState and selects CATEGORIES;
 * anything else needs a DbService_Impl and returns a new RecentSearchesDaoImpl.
 */
public final class DbServiceProvider implements Function0 {
    public final Object kind;

    public final int id;

    public DbServiceProvider(Object kind, int id) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                ((androidx.compose.runtime.MutableState) this.kind).setValue(TabType.CATEGORIES);
                return Unit.INSTANCE;
            default:
                return new RecentSearchesDaoImpl((DbService_Impl) this.kind);
        }
    }
}
