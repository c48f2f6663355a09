/*
 * Settings-screen events, each a final nested subclass with one shared INSTANCE and no data.
 * ChangePasswordAction, ProfileAction and several other single-event actions in this package pass
 * these instances to an onEvent Function1, and SwitchAction kind 0 sends Profile. Every subclass
 * defines equality by class alone and returns a fixed hash constant and a fixed name from
 * toString. As a result, any two instances of the same subclass compare equal and hash alike.
 */
package account.ui;

import app.ui.lazylist.UiEvent;

public abstract class SettingsEvent extends UiEvent {

    /**
     * Sent by ChangePasswordAction. No private constructor is declared, so new instances can be
     * made, but they still equal INSTANCE.
     */
    public static final class ChangePassword extends SettingsEvent {

        /**
         * Created when the class is first loaded. Every sender in this package passes this shared
         * object.
         */
        public static final ChangePassword INSTANCE = new ChangePassword();

        /**
         * Identity is checked first as a fast path. After that any ChangePassword, including a
         * separately created one, is equal, and null or other types give false.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangePassword)) {
                return false;
            }
            return true;
        }

        /**
         * A constant per class keeps hashCode consistent with equals, since all instances of this
         * class are equal.
         */
        public final int hashCode() {
            return -1124716348;
        }

        /**
         * Returns the bare class name, since the class has no fields to show.
         */
        public final String toString() {
            return "ChangePassword";
        }
    }

    /**
     * Sent by DevToolsAction. Equality, hashing and text follow the same pattern as
     * ChangePassword.
     */
    public static final class DevTools extends SettingsEvent {

        public static final DevTools INSTANCE = new DevTools();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DevTools)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -276807713;
        }

        public final String toString() {
            return "DevTools";
        }
    }

    /**
     * Same pattern. Its equals never matches an instance of another subclass, because the
     * instanceof check targets this final class.
     */
    public static final class DownloadUserData extends SettingsEvent {

        public static final DownloadUserData INSTANCE = new DownloadUserData();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DownloadUserData)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1176628522;
        }

        public final String toString() {
            return "DownloadUserData";
        }
    }

    /**
     * Sent by FeedbackAction whenever that action is invoked.
     */
    public static final class Feedback extends SettingsEvent {

        public static final Feedback INSTANCE = new Feedback();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Feedback)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1558474594;
        }

        public final String toString() {
            return "Feedback";
        }
    }

    /**
     * Sent by InfoAction. As with the others, equals returns false for null because instanceof
     * fails.
     */
    public static final class Info extends SettingsEvent {

        public static final Info INSTANCE = new Info();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Info)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1560247879;
        }

        public final String toString() {
            return "Info";
        }
    }

    /**
     * Same pattern, with its own fixed hash constant.
     */
    public static final class Invites extends SettingsEvent {

        public static final Invites INSTANCE = new Invites();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Invites)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1223198289;
        }

        public final String toString() {
            return "Invites";
        }
    }

    /**
     * Sent by LanguageAction.
     */
    public static final class Language extends SettingsEvent {

        public static final Language INSTANCE = new Language();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Language)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1314404465;
        }

        public final String toString() {
            return "Language";
        }
    }

    /**
     * Same pattern. Prefer INSTANCE, though equals also accepts freshly created instances.
     */
    public static final class Loyalty extends SettingsEvent {

        public static final Loyalty INSTANCE = new Loyalty();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loyalty)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -378103795;
        }

        public final String toString() {
            return "Loyalty";
        }
    }

    /**
     * Sent by ProfileAction and by SwitchAction when its kind is 0, so both paths deliver an equal
     * event.
     */
    public static final class Profile extends SettingsEvent {

        public static final Profile INSTANCE = new Profile();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Profile)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1046258320;
        }

        public final String toString() {
            return "Profile";
        }
    }

    /**
     * Same pattern. Its toString returns the class name as written.
     */
    public static final class RequestAccountDeletion extends SettingsEvent {

        public static final RequestAccountDeletion INSTANCE = new RequestAccountDeletion();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequestAccountDeletion)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -724430875;
        }

        public final String toString() {
            return "RequestAccountDeletion";
        }
    }

    /**
     * The class name ends in 2, but toString returns "Settings", so logs show that text rather
     * than the class name.
     */
    public static final class Settings2 extends SettingsEvent {

        public static final Settings2 INSTANCE = new Settings2();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Settings2)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 67658044;
        }

        public final String toString() {
            return "Settings";
        }
    }

    /**
     * Sent by ShippingAction.
     */
    public static final class Shipping extends SettingsEvent {

        public static final Shipping INSTANCE = new Shipping();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Shipping)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1883209017;
        }

        public final String toString() {
            return "Shipping";
        }
    }

    /**
     * Sent by SignInAction.
     */
    public static final class SignIn extends SettingsEvent {

        public static final SignIn INSTANCE = new SignIn();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignIn)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 736330523;
        }

        public final String toString() {
            return "SignIn";
        }
    }

    /**
     * Sent by SignOutAction.
     */
    public static final class SignOut extends SettingsEvent {

        public static final SignOut INSTANCE = new SignOut();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignOut)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1351415832;
        }

        public final String toString() {
            return "SignOut";
        }
    }

    /**
     * Same pattern as the other events.
     */
    public static final class Vouchers extends SettingsEvent {

        public static final Vouchers INSTANCE = new Vouchers();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Vouchers)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1299115166;
        }

        public final String toString() {
            return "Vouchers";
        }
    }
}
