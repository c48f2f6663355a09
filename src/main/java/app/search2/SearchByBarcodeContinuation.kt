/*
 * Looks up a barcode in one store through the API, passing the current language name as
 * languageIsoCode.
 */
package app.search2

internal suspend fun searchByBarcode(
    dataSource: SearchRemoteDataSource,
    barcode: String,
    storeSlug: String,
) = dataSource.apiService.searchByBarcode(
    languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
    barcode = barcode,
    storeSlug = storeSlug,
)
