/*
 * Hands the wrapped language's locale to the view model's languages interactor when run.
 */
package app.languages2

class ChangeLanguageAction(
    val viewModel: LanguagesViewModel,
    private val language: LanguagesDataSource
) {

    suspend fun run() {
        viewModel.languagesInteractor.setLanguage(
            language.locale
        )
    }
}
