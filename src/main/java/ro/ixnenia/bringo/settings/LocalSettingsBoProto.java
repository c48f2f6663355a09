package ro.ixnenia.bringo.settings;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * The settings kept on the device only (the local-settings DataStore file): consent answers,
 * notification-permission prompts and the theme.
 */
public final class LocalSettingsBoProto extends GeneratedMessageLite<LocalSettingsBoProto, LocalSettingsBoProto.Builder> implements MessageLiteOrBuilder {
    public static final int ORDERCOPYLIFETIME_FIELD_NUMBER = 1;
    public static final int ANALYTICSTRACKINGENABLED_FIELD_NUMBER = 2;
    public static final int SKIPASKINGFORANALYTICSTRACKINGPREFERENCE_FIELD_NUMBER = 3;
    public static final int SKIPPRESENTINGCOOKIEPOLICYPREFERENCE_FIELD_NUMBER = 4;
    public static final int SKIPASKINGFORONBOARDINGAUTH_FIELD_NUMBER = 5;
    public static final int SKIPASKINGFORNOTIFICATIONSPERMISSIONPREFERENCE_FIELD_NUMBER = 6;
    public static final int NOTIFICATIONSPERMISSIONPREFERENCEREQUESTTIMESTAMP_FIELD_NUMBER = 7;
    public static final int DARKORLIGHTTHEME_FIELD_NUMBER = 8;
    private static final LocalSettingsBoProto DEFAULT_INSTANCE;
    private static volatile Parser<LocalSettingsBoProto> PARSER;
    private int orderCopyLifetime_;
    private boolean analyticsTrackingEnabled_;
    private boolean skipAskingForAnalyticsTrackingPreference_;
    private boolean skipPresentingCookiePolicyPreference_;
    private boolean skipAskingForOnboardingAuth_;
    private boolean skipAskingForNotificationsPermissionPreference_;
    private long notificationsPermissionPreferenceRequestTimestamp_;
    private int darkOrLightTheme_;

    private LocalSettingsBoProto() {
    }

    public int getOrderCopyLifetime() {
        return this.orderCopyLifetime_;
    }

    private void setOrderCopyLifetime(int value) {
        this.orderCopyLifetime_ = value;
    }

    public boolean getAnalyticsTrackingEnabled() {
        return this.analyticsTrackingEnabled_;
    }

    private void setAnalyticsTrackingEnabled(boolean value) {
        this.analyticsTrackingEnabled_ = value;
    }

    public boolean getSkipAskingForAnalyticsTrackingPreference() {
        return this.skipAskingForAnalyticsTrackingPreference_;
    }

    private void setSkipAskingForAnalyticsTrackingPreference(boolean value) {
        this.skipAskingForAnalyticsTrackingPreference_ = value;
    }

    public boolean getSkipPresentingCookiePolicyPreference() {
        return this.skipPresentingCookiePolicyPreference_;
    }

    private void setSkipPresentingCookiePolicyPreference(boolean value) {
        this.skipPresentingCookiePolicyPreference_ = value;
    }

    public boolean getSkipAskingForOnboardingAuth() {
        return this.skipAskingForOnboardingAuth_;
    }

    private void setSkipAskingForOnboardingAuth(boolean value) {
        this.skipAskingForOnboardingAuth_ = value;
    }

    public boolean getSkipAskingForNotificationsPermissionPreference() {
        return this.skipAskingForNotificationsPermissionPreference_;
    }

    private void setSkipAskingForNotificationsPermissionPreference(boolean value) {
        this.skipAskingForNotificationsPermissionPreference_ = value;
    }

    public long getNotificationsPermissionPreferenceRequestTimestamp() {
        return this.notificationsPermissionPreferenceRequestTimestamp_;
    }

    private void setNotificationsPermissionPreferenceRequestTimestamp(long value) {
        this.notificationsPermissionPreferenceRequestTimestamp_ = value;
    }

    public int getDarkOrLightTheme() {
        return this.darkOrLightTheme_;
    }

    private void setDarkOrLightTheme(int value) {
        this.darkOrLightTheme_ = value;
    }

    public static LocalSettingsBoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocalSettingsBoProto parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"orderCopyLifetime_", "analyticsTrackingEnabled_", "skipAskingForAnalyticsTrackingPreference_", "skipPresentingCookiePolicyPreference_", "skipAskingForOnboardingAuth_", "skipAskingForNotificationsPermissionPreference_", "notificationsPermissionPreferenceRequestTimestamp_", "darkOrLightTheme_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0004\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0002\u0008\u0004", objects);
            case 3:
                return new LocalSettingsBoProto();
            case 4:
                return new LocalSettingsBoProto.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LocalSettingsBoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new LocalSettingsBoProto();
        GeneratedMessageLite.registerDefaultInstance(LocalSettingsBoProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LocalSettingsBoProto, LocalSettingsBoProto.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getOrderCopyLifetime() {
            return this.instance.getOrderCopyLifetime();
        }

        public Builder setOrderCopyLifetime(int value) {
            copyOnWrite();
            this.instance.setOrderCopyLifetime(value);
            return this;
        }

        public boolean getAnalyticsTrackingEnabled() {
            return this.instance.getAnalyticsTrackingEnabled();
        }

        public Builder setAnalyticsTrackingEnabled(boolean value) {
            copyOnWrite();
            this.instance.setAnalyticsTrackingEnabled(value);
            return this;
        }

        public boolean getSkipAskingForAnalyticsTrackingPreference() {
            return this.instance.getSkipAskingForAnalyticsTrackingPreference();
        }

        public Builder setSkipAskingForAnalyticsTrackingPreference(boolean value) {
            copyOnWrite();
            this.instance.setSkipAskingForAnalyticsTrackingPreference(value);
            return this;
        }

        public boolean getSkipPresentingCookiePolicyPreference() {
            return this.instance.getSkipPresentingCookiePolicyPreference();
        }

        public Builder setSkipPresentingCookiePolicyPreference(boolean value) {
            copyOnWrite();
            this.instance.setSkipPresentingCookiePolicyPreference(value);
            return this;
        }

        public boolean getSkipAskingForOnboardingAuth() {
            return this.instance.getSkipAskingForOnboardingAuth();
        }

        public Builder setSkipAskingForOnboardingAuth(boolean value) {
            copyOnWrite();
            this.instance.setSkipAskingForOnboardingAuth(value);
            return this;
        }

        public boolean getSkipAskingForNotificationsPermissionPreference() {
            return this.instance.getSkipAskingForNotificationsPermissionPreference();
        }

        public Builder setSkipAskingForNotificationsPermissionPreference(boolean value) {
            copyOnWrite();
            this.instance.setSkipAskingForNotificationsPermissionPreference(value);
            return this;
        }

        public long getNotificationsPermissionPreferenceRequestTimestamp() {
            return this.instance.getNotificationsPermissionPreferenceRequestTimestamp();
        }

        public Builder setNotificationsPermissionPreferenceRequestTimestamp(long value) {
            copyOnWrite();
            this.instance.setNotificationsPermissionPreferenceRequestTimestamp(value);
            return this;
        }

        public int getDarkOrLightTheme() {
            return this.instance.getDarkOrLightTheme();
        }

        public Builder setDarkOrLightTheme(int value) {
            copyOnWrite();
            this.instance.setDarkOrLightTheme(value);
            return this;
        }
    }
}
