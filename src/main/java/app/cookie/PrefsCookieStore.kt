/*
 * Stores cookies in shared preferences, one entry per URI and cookie name, with each cookie
 * serialized to bytes and written as hex text. saveCookie and addCookie encode a cookie and write
 * it under its key. loadAll reads every preference entry back and groups the decoded cookies by
 * the URI part of the key. removeCookies and removeAll delete entries, and every write is finished
 * with the editor's apply.
 */
package app.cookie

import app.prefs.SharedPrefsManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URI
import java.net.URISyntaxException
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class PrefsCookieStore(
    private val sharedPrefsManager: SharedPrefsManager
) : CookieStore {

    override fun saveCookie(uri: URI, expireAwareCookie: ExpireAwareCookie) {
        val serializableCookie = SerializableCookie()
        serializableCookie.cookie = expireAwareCookie
        // If serialization fails, nothing is written and the cookie is silently not stored.
        val encoded = encodeCookie(serializableCookie) ?: return
        // The key holds only the URI and the cookie name, so saving another cookie with the same
        // name for the same URI replaces the earlier entry.
        val cookieKey = cookieKey(uri, expireAwareCookie)
        val editor = sharedPrefsManager.sharedPreferences.edit()
        editor.putString(cookieKey, encoded)
        editor.apply()
    }

    override fun loadAll(): LinkedHashMap<URI, MutableSet<ExpireAwareCookie>> {
        val result = LinkedHashMap<URI, MutableSet<ExpireAwareCookie>>()

        // Every entry in these preferences is read, not only those written by saveCookie, so keys
        // whose text before the first "|" fails to parse as a URI are skipped.
        sharedPrefsManager.sharedPreferences.all.forEach { (key, value) ->
            val uri = try {
                val urlStr = key.split("|", limit = 2)[0]
                URI(urlStr)
            } catch (ignore: URISyntaxException) {
                null
            } ?: return@forEach
            // The set is created before decoding, so a URI whose cookies all fail to decode still
            // appears in the map with an empty set.
            val cookies = result.getOrPut(uri) { LinkedHashSet() }
            val cookie = decodeCookie(value as String)
            if (cookie != null) {
                cookies.add(cookie)
            }
            result[uri] = cookies
        }

        return result
    }

    override fun removeCookies(uri: URI, cookies: ArrayList<ExpireAwareCookie>) {
        // The keys are rebuilt exactly as in saveCookie, so an entry is removed only when both the
        // URI string and the cookie name match.
        val keys = cookies.map { cookieKey(uri, it) }
        val editor = sharedPrefsManager.sharedPreferences.edit()
        for (key in keys) {
            editor.remove(key)
        }
        editor.apply()
    }

    override fun addCookie(uri: URI, cookie: ExpireAwareCookie) {
        saveCookie(uri, cookie)
    }

    override fun removeAll() {
        val editor = sharedPrefsManager.sharedPreferences.edit()
        // clear removes every key in this SharedPreferences, including any not written by this
        // class.
        editor.clear()
        editor.apply()
    }

    companion object {
        fun cookieKey(uri: URI, cookie: ExpireAwareCookie): String {
            return listOf(uri.toString(), cookie.httpCookie.name).joinToString("|")
        }

        // Serializes the cookie and writes the bytes as a lowercase hex string
        private fun encodeCookie(serializableCookie: SerializableCookie): String? {
            val stream = ByteArrayOutputStream()
            try {
                ObjectOutputStream(stream).writeObject(serializableCookie)
            } catch (e: IOException) {
                println("IOException in encodeCookie")
                e.printStackTrace()
                return null
            }
            val bytes = stream.toByteArray()
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Masking turns a signed byte into 0 to 255, so the byte -1 becomes 255 and is
                // written as "ff".
                val value = b.toInt() and 0xff
                // This keeps every byte at two characters: value 10 would otherwise become "a"
                // instead of "0a", and decoding would lose its alignment.
                if (value < 16) {
                    builder.append('0')
                }
                builder.append(Integer.toHexString(value))
            }
            return builder.toString()
        }

        // Parses the hex string back into bytes and deserializes the cookie
        private fun decodeCookie(encoded: String): ExpireAwareCookie? {
            val length = encoded.length
            // Each pair of hex characters becomes one byte, which matches the two-per-byte output
            // of encodeCookie.
            val bytes = ByteArray(length / 2)
            var i = 0
            while (i < length) {
                // For "3f", '3' gives 3 shifted to 48, 'f' adds 15, and the stored byte is 63.
                val high = Character.digit(encoded[i], 16) shl 4
                bytes[i / 2] = (Character.digit(encoded[i + 1], 16) + high).toByte()
                i += 2
            }
            val stream = ByteArrayInputStream(bytes)
            // On a read failure, null is returned and loadAll leaves that entry out.
            return try {
                (ObjectInputStream(stream).readObject() as SerializableCookie).cookie
            } catch (e: IOException) {
                println("IOException in decodeCookie")
                e.printStackTrace()
                null
            } catch (e: ClassNotFoundException) {
                println("ClassNotFoundException in decodeCookie")
                e.printStackTrace()
                null
            }
        }
    }
}
