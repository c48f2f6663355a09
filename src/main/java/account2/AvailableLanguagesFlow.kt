package account2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Language
 */
private val AccountViewModel.availableLanguagesFlow: Flow<List<AnyLanguage>>
  get() = flow { emit(languagesInteractor.getAvailableLanguages()) }
