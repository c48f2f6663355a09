/*
 * Holds one static v1.i_2 built at class load around a SignInPromptContent.
 */
package account.ui;

public final class ErrorPreviews {

    public static final v1.i_2 signInPrompt = new v1.i_2(-1510850568, false, new SignInPromptContent());
}
