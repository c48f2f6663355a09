/*
 * Returns the DTO's email when its identifier equals the given one. Otherwise, including for a
 * null DTO, it returns an empty string.
 */
package ro.ixnenia.bringo.account.data

class FacebookAccountExistsCoroutine(private val identifier: String) :
    suspend (FacebookAccountDto?) -> String {
    override suspend fun invoke(accountDto: FacebookAccountDto?): String {
        return if ((accountDto?.identifier == identifier)) {
            accountDto.email.email
        } else ""
    }
}
