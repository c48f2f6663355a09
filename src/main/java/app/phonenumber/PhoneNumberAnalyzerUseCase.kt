/*
 * Runs on the IO dispatcher and parses the phone using the uppercased region, returning null for a
 * number that can't be parsed or isn't valid. Otherwise it queries the requester with the number's
 * region code and country calling code, falls back to resolveProvider, and pairs that result with
 * the E.164 string.
 */
package app.phonenumber

import app.logging2.Logger2
import app.requests.ResourceRequester
import app.resource.AppDispatchers
import app.usecase.UseCase
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.countries.data.CountryBo

/**
 * This use-case is used to validate the provided phone number
 * and to look up the country for it.
 * Returns null when the number cannot be parsed or is not valid.
 */
class PhoneNumberAnalyzerUseCase(
  private val phoneUtil: PhoneNumberUtil,
  private val countriesInteractor: ResourceRequester,
  private val dispatchers: AppDispatchers,
  private val logger: Logger2
) : UseCase<PhoneNumberAnalyzerUseCase.Params, Pair<String, CountryBo?>?>() {

  data class Params(
    val phone: String,
    val isoAlpha2Code: String,
  )

  override suspend fun doWork(params: Params) = withContext(dispatchers.io) {
    logger.forTag(TAG).trace("Validating phone: %s", params)
    // Validate
    val phoneNumber = runCatching {
      phoneUtil.parse(
        params.phone,
        params.isoAlpha2Code.uppercase()
      )
    }.onFailure {
      logger.forTag(TAG).trace("parse failure: %s", params)
    }.getOrNull()

    if (phoneNumber == null || !phoneUtil.isValidNumber(phoneNumber)) return@withContext null

    val e164 = phoneUtil.getRegionCodeForNumber(phoneNumber)
    /**
     * The country calling code as text, so 40 becomes "40".
     */
    val carrierName = phoneNumber.countryCode.toString()
    val callback = countriesInteractor.fetchWithCallback(
      e164,
      carrierName
    ) ?: countriesInteractor.resolveProvider()
    /**
     * E.164 is a plus sign followed by digits only, for example "+40721234567".
     */
    phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164) to callback
  }

  companion object {
    private const val TAG = "PhoneNumberAnalyzerUseCase"
  }
}
