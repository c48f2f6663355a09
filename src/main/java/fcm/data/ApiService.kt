package fcm.data

/**
 * The Retrofit service the remote token calls go through; the token itself is saved through the
 * account (see FcmTokenRepository), so no call is declared here.
 */
internal interface ApiService
