/*
 * Read-only view of an account's profile fields, status flags, numeric id and session token.
 */
package account.core;

import java.time.ZonedDateTime;

import org.jetbrains.annotations.NotNull;

public interface AccountUser {
   boolean getActive();

   @NotNull
   String getEmail();

   String getAvatarUrl();

   @NotNull
   String getPhoneNumber();

   String getCountryCode();

   @NotNull
   String getLanguage();

   @NotNull
   String getFirstName();

   String getMiddleName();

   Boolean getNewsletterOptIn();

   Boolean getPushEnabled();

   int getCompletionPercent();

   boolean getVerified();

   boolean getBlocked();

   ZonedDateTime getBirthday();

   Boolean getMarketingConsent();

   boolean getDeleted();

   boolean getRegistered();

   long getId();

   @NotNull
   String getSessionToken();

   /**
    * True when the account is blocked, unverified or deleted; for example, verified, not blocked
    * and not deleted gives false, while being unverified alone gives true.
    */
   default boolean getNeedsAttention() {
      return getBlocked() || !getVerified() || getDeleted();
   }
}
