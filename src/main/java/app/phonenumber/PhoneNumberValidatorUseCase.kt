package app.phonenumber

import app.logging2.Logger2
import app.resource.AppDispatchers
import app.usecase.UseCase
import ct.e_2
import kotlinx.coroutines.withContext

/**
 * This use-case is used to validate the provided phone number.
 * Returns null when the number cannot be parsed, is not valid or passes
 * the check against its region's metadata.
 */
class PhoneNumberValidatorUseCase(
  private val phoneUtil: e_2,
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
      phoneUtil.p(
        params.phone,
        params.isoAlpha2Code.uppercase()
      )
    }.onFailure {
      logger.forTag(TAG).trace("parse failure: %s", params)
    }.getOrNull()

    /**
     * Unparsed and invalid numbers both return null before any region lookup.
     */
    if (parsed == null || !phoneUtil.k(parsed)) return@withContext null

    val phoneNumber = phoneUtil.i(parsed)
    /**
     * With no region found, the number is returned without the region comparison below.
     */
    val parsedRegion = phoneUtil.d(phoneNumber)
      ?: return@withContext phoneUtil.c(parsed)

    val actualRegion = e_2.f(parsed)
    return@withContext if (phoneUtil.j(actualRegion, parsedRegion.U)) null
    else phoneUtil.c(parsed)
  }

  companion object {
    private const val TAG = "PhoneNumberValidatorUseCase"
  }
}
