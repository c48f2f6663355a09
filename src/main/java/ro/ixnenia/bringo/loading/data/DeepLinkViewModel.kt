/*
 * Base for view models that take a deep link Uri, possibly null, through analyze and publish the
 * next screen's Uri on goToNextScreenFlow, which subclasses provide.
 */
package ro.ixnenia.bringo.loading.data

import android.net.Uri
import app.core.errors.ErrorEscalator
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.MutableStateFlow

abstract class DeepLinkViewModel(
    errorManager: ErrorEscalator,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    abstract var goToNextScreenFlow: MutableStateFlow<Uri?>

    abstract fun analyze(uri: Uri?)

}
