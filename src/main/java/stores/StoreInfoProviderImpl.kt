package stores

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.languages.LanguageStore
import app.stores.impl.StoresInteractor
import java.time.LocalDate
import kotlinx.coroutines.flow.map

/**
 * Gives a store's opening hours of today as its header subtitle, from the stores list the app
 * keeps; null while the store is not in the list or has no hours today.
 */
class StoreInfoProviderImpl(private val storesInteractor: StoresInteractor) : StoreInfoProvider {
    @Composable
    override fun storeSubtitle(storeSlug: String): State<String?> {
        val locale = LanguageStore.languageStore.current.value.locale
        val subtitle = remember(storeSlug, locale) {
            storesInteractor.getStoresFlow().map { stores ->
                stores?.firstOrNull { it.slug == storeSlug }?.formatOpeningHours(LocalDate.now(), locale, ", ")
            }
        }
        return subtitle.collectAsState(initial = null)
    }
}
