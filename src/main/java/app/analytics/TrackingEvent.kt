package app.analytics

import java.time.ZonedDateTime

/**
 * Each subclass reports the ignoreConsent value of its own property, which may differ from what it
 * passes here. AnalyticsTracking always passes true here but overrides the property with its
 * constructor value, so AnalyticsTracking(enabled, ignoreConsent = false) reports false.
 */
public sealed class TrackingEvent(
  /**
   * Whether this event is allowed even when the user tracking preferences
   * calls for none.
   */
  public open val ignoreConsent: Boolean = false,
) {

  /**
   * The decision of the user to be tracked or not.
   */
  public data class AnalyticsTracking(
    val enabled: Boolean,
    override val ignoreConsent: Boolean = true,
  ) : TrackingEvent(ignoreConsent = true)

  /**
   * The locale of the app used to communicate with external services.
   */
  public data class AppLocale(
    val locale: String?,
  ) : TrackingEvent()

  /**
   * CleverTap user ID.
   */
  public data class CleverTapUserId(
    val id: String?,
  ) : TrackingEvent()

  /**
   * The currency, always MAD.
   */
  public class Currency(ignoreConsent: Boolean) : TrackingEvent(ignoreConsent) {
    /**
     * Every Currency equals every other, whatever its ignoreConsent. Two instances built with
     * different consent flags therefore compare equal and collapse in sets or maps.
     */
    override fun equals(other: Any?): Boolean = this === other || other is Currency

    /**
     * Equal objects must share a hash, and all instances are equal, so a fixed value keeps
     * hashCode consistent with equals.
     */
    override fun hashCode(): Int = "MAD".hashCode()

    /**
     * Like equals, this text leaves out ignoreConsent.
     */
    override fun toString(): String = "Currency(currency=MAD)"
  }

  /**
   * User address's country.
   */
  public data class UserAddressCountry(
    val country: String?,
  ) : TrackingEvent()

  /**
   * User's average order value.
   */
  public data class UserAverageOrderValue(
    val value: String,
  ) : TrackingEvent()

  /**
   * The user email.
   */
  public data class UserEmail(
    val email: String?,
  ) : TrackingEvent()

  /**
   * The decision of the user to be part of external marketing communication activities.
   */
  public data class UserExternalMarketingCommunicationPreference(
    val accepted: Boolean?,
  ) : TrackingEvent()

  /**
   * The decision of the user to be part of external marketing profile enrichment activities.
   */
  public data class UserExternalMarketingProfileEnrichmentPreference(
    val accepted: Boolean?,
  ) : TrackingEvent()

  /**
   * The decision of the user to be part of external marketing profile transfer activities.
   */
  public data class UserExternalMarketingProfileTransferPreference(
    val accepted: Boolean?,
  ) : TrackingEvent()

  /**
   * User's first name.
   */
  public data class UserFirstName(
    val firstName: String?,
  ) : TrackingEvent()

  /**
   * User's identifier.
   */
  public data class UserId(
    val id: Long?,
  ) : TrackingEvent()

  /**
   * User's last name.
   */
  public data class UserLastName(
    val lastName: String?,
  ) : TrackingEvent()

  /**
   * The providers of the user's loyalty cards.
   */
  public data class UserLoyaltyCards(
    val cardProviders: ArrayList<*>,
  ) : TrackingEvent()

  /**
   * The decision of the user to be part of marketing activities.
   */
  public data class UserMarketingPreference(
    val accepted: Boolean?,
  ) : TrackingEvent()

  /**
   * Number of orders cancelled by the User.
   */
  public data class UserOrdersCancelledNumber(
    val value: String,
  ) : TrackingEvent()

  /**
   * First Order Date
   */
  public data class UserOrdersFirstDate(
    val value: String,
  ) : TrackingEvent()

  /**
   * User's last order city.
   */
  public data class UserOrdersLastCity(
    val value: String,
  ) : TrackingEvent()

  /**
   * Last Order Date
   */
  public data class UserOrdersLastDate(
    val value: String,
  ) : TrackingEvent()

  /**
   * Last order Platform
   */
  public data class UserOrdersLastPlatform(
    val value: String,
  ) : TrackingEvent()

  /**
   * Last Order Vendor
   */
  public data class UserOrdersLastVendor(
    val value: String,
  ) : TrackingEvent()

  /**
   * Number of orders made by the user.
   */
  public data class UserOrdersNumber(
    val value: String,
  ) : TrackingEvent()

  /**
   * Value of the orders made by the user.
   */
  public data class UserOrdersValue(
    val value: String,
  ) : TrackingEvent()

  /**
   * The User phone.
   */
  public data class UserPhone(
    val phone: String?,
  ) : TrackingEvent()

  /**
   * The user registration date.
   */
  public data class UserRegistrationDate(
    val registrationDate: ZonedDateTime?,
  ) : TrackingEvent()

  /**
   * The user registration option.
   */
  public data class UserRegistrationOption(
    val platform: String?,
    val registrationOption: String?,
  ) : TrackingEvent()

  /**
   * Whether the user is validated.
   */
  public data class UserValidated(
    val validated: Boolean?,
  ) : TrackingEvent()
}
