package app.phonenumber

import app.logging2.Logger2
import app.resource.AppDispatchers
import app.usecase.UseCase
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.withContext

/**
 * This use-case is used to validate the provided phone number.
 * Returns null when the number cannot be parsed, is not valid or passes
 * the check against its region's metadata.
 */
class PhoneNumberValidatorUseCase(
  private val phoneUtil: PhoneNumberUtil,
  private val dispatchers: AppDispatchers,
  private val logger: Logger2
) : UseCase<PhoneNumberValidatorUseCase.Params, String?>() {

  data class Params(
    val phone: String,
    val isoAlpha2Code: String,
  )

  override suspend fun doWork(params: Params) = withContext(dispatchers.io) {
    logger.forTag(TAG).trace("Validating phone: %s", params)
    // Validate
    val parsed = runCatching {
      phoneUtil.parse(
        params.phone,
        params.isoAlpha2Code.uppercase()
      )
    }.onFailure {
      logger.forTag(TAG).trace("parse failure: %s", params)
    }.getOrNull()

    /**
     * Unparsed and invalid numbers both return null before any region lookup.
     */
    if (parsed == null || !phoneUtil.isValidNumber(parsed)) return@withContext null

    /**
     * canBeInternationallyDialled checks the number against its region's no-international-dialling
     * metadata; with no region found it is true, so the number is returned.
     */
    return@withContext if (!phoneUtil.canBeInternationallyDialled(parsed)) null
    else phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164)
  }

  companion object {
    private const val TAG = "PhoneNumberValidatorUseCase"
  }
}
