/*
 * Joins the prefix, the class's toString form and the suffix. Example: "Unable to find '",
 * LoadingScreenProvider.class, "' provider." gives "Unable to find 'class
 * app.loading.LoadingScreenProvider' provider."
 */
package app.di2;

public final class MessageBuilder {
    public static String concatMessage(String prefix, Class<?> cls, String suffix) {
        return new StringBuilder(prefix)
                .append(cls)
                .append(suffix)
                .toString()
                .toString();
    }
}
