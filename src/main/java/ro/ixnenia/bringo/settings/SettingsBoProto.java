package ro.ixnenia.bringo.settings;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class SettingsBoProto extends GeneratedMessageLite<SettingsBoProto, SettingsBoProto.Builder> implements MessageLiteOrBuilder {
    public static final int ADSPRIVATEENABLED_FIELD_NUMBER = 26;
    public static final int ALLOWAPPREVIEWS_FIELD_NUMBER = 18;
    public static final int ANALYTICSTRACKINGENABLED_FIELD_NUMBER = 12;
    public static final int APPLASTVERSION_FIELD_NUMBER = 10;
    public static final int CARTITEMMAXQUANTITY_FIELD_NUMBER = 1;
    public static final int CARTMAXNUMBEROFITEMSENABLED_FIELD_NUMBER = 16;
    public static final int CARTMAXNUMBEROFITEMS_FIELD_NUMBER = 15;
    public static final int ENABLEACCOUNTRECOVERYSMSFLOW_FIELD_NUMBER = 24;
    public static final int ENABLEBENEFITS_FIELD_NUMBER = 28;
    public static final int ENABLECONTACTOPTOUT_FIELD_NUMBER = 20;
    public static final int ENABLEREFERRALS_FIELD_NUMBER = 19;
    public static final int FLASHCARTENABLED_FIELD_NUMBER = 17;
    public static final int FORCEUPDATENEEDED_FIELD_NUMBER = 4;
    public static final int LOYALTYENABLED_FIELD_NUMBER = 7;
    public static final int MAINTENANCEMODE_FIELD_NUMBER = 6;
    public static final int MAXCASHPAYMENTAMOUNT_FIELD_NUMBER = 3;
    public static final int MAXNUMBEROFBOTTLES_FIELD_NUMBER = 23;
    public static final int MINNUMBEROFBOTTLES_FIELD_NUMBER = 22;
    public static final int ORDERCOPYLIFETIME_FIELD_NUMBER = 9;
    public static final int PHONESMSVALIDATIONENABLED_FIELD_NUMBER = 2;
    public static final int POINTPRICE_FIELD_NUMBER = 21;
    public static final int SGRENABLEDHOURSBEFORESTORECLOSED_FIELD_NUMBER = 25;
    public static final int SHAREDCARTENABLED_FIELD_NUMBER = 8;
    public static final int SKIPASKINGFORANALYTICSTRACKINGPREFERENCE_FIELD_NUMBER = 13;
    public static final int SKIPPRESENTINGCOOKIEPOLICYPREFERENCE_FIELD_NUMBER = 14;
    public static final int SMARTLOOKENABLED_FIELD_NUMBER = 27;
    public static final int SYSTEMOVERLOAD_FIELD_NUMBER = 5;
    public static final int TRANSLATIONS_FIELD_NUMBER = 11;
    private static final SettingsBoProto DEFAULT_INSTANCE;
    private static volatile Parser<SettingsBoProto> PARSER;
    private int cartItemMaxQuantity_;
    private boolean phoneSmsValidationEnabled_;
    private int maxCashPaymentAmount_;
    private boolean forceUpdateNeeded_;
    private boolean systemOverload_;
    private boolean maintenanceMode_;
    private boolean loyaltyEnabled_;
    private boolean evreVelEnabled_;
    private int orderCopyLifetime_;
    private long appLastVersion_;
    private MapFieldLite<String, SettingsBoTranslationProto> translations_;
    private boolean analyticsTrackingEnabled_;
    private boolean skipAskingForAnalyticsTrackingPreference_;
    private boolean skipPresentingCookiePolicyPreference_;
    private int cartMaxNumberOfItems_;
    private boolean cartMaxNumberOfItemsEnabled_;
    private boolean flashCartEnabled_;
    private boolean allowAppReviews_;
    private boolean enableReferrals_;
    private boolean enableContactOptOut_;
    private int pointPrice_;
    private int minNumberOfBottles_;
    private int maxNumberOfBottles_;
    private boolean enableAccountRecoverySmsFlow_;
    private int sgrEnabledHoursBeforeStoreClosed_;
    private boolean adsPrivateEnabled_;
    private boolean smartlookEnabled_;
    private boolean enableBenefits_;

    private SettingsBoProto() {
        this.translations_ = MapFieldLite.emptyMapField();
    }

    public static Map mutableTranslationsOf(SettingsBoProto proto) {
        return proto.getMutableTranslationsMap();
    }

    public static void assignAdsPrivateEnabled(SettingsBoProto proto, boolean value) {
        proto.setAdsPrivateEnabled(value);
    }

    public static void assignAllowAppReviews(SettingsBoProto proto, boolean value) {
        proto.setAllowAppReviews(value);
    }

    private void clearAdsPrivateEnabled() {
        this.adsPrivateEnabled_ = false;
    }

    private void clearAllowAppReviews() {
        this.allowAppReviews_ = false;
    }

    private void clearAnalyticsTrackingEnabled() {
        this.analyticsTrackingEnabled_ = false;
    }

    private void clearAppLastVersion() {
        this.appLastVersion_ = 0;
    }

    private void clearCartItemMaxQuantity() {
        this.cartItemMaxQuantity_ = 0;
    }

    private void clearCartMaxNumberOfItems() {
        this.cartMaxNumberOfItems_ = 0;
    }

    private void clearCartMaxNumberOfItemsEnabled() {
        this.cartMaxNumberOfItemsEnabled_ = false;
    }

    private void clearEnableAccountRecoverySmsFlow() {
        this.enableAccountRecoverySmsFlow_ = false;
    }

    private void clearEnableBenefits() {
        this.enableBenefits_ = false;
    }

    private void clearEnableContactOptOut() {
        this.enableContactOptOut_ = false;
    }

    private void clearEnableReferrals() {
        this.enableReferrals_ = false;
    }

    private void clearFlashCartEnabled() {
        this.flashCartEnabled_ = false;
    }

    private void clearForceUpdateNeeded() {
        this.forceUpdateNeeded_ = false;
    }

    private void clearLoyaltyEnabled() {
        this.loyaltyEnabled_ = false;
    }

    private void clearMaintenanceMode() {
        this.maintenanceMode_ = false;
    }

    private void clearMaxCashPaymentAmount() {
        this.maxCashPaymentAmount_ = 0;
    }

    private void clearMaxNumberOfBottles() {
        this.maxNumberOfBottles_ = 0;
    }

    private void clearMinNumberOfBottles() {
        this.minNumberOfBottles_ = 0;
    }

    private void clearOrderCopyLifetime() {
        this.orderCopyLifetime_ = 0;
    }

    private void clearPhoneSmsValidationEnabled() {
        this.phoneSmsValidationEnabled_ = false;
    }

    private void clearPointPrice() {
        this.pointPrice_ = 0;
    }

    private void clearSgrEnabledHoursBeforeStoreClosed() {
        this.sgrEnabledHoursBeforeStoreClosed_ = 0;
    }

    private void clearEvreVelEnabled() {
        this.evreVelEnabled_ = false;
    }

    private void clearSkipAskingForAnalyticsTrackingPreference() {
        this.skipAskingForAnalyticsTrackingPreference_ = false;
    }

    private void clearSkipPresentingCookiePolicyPreference() {
        this.skipPresentingCookiePolicyPreference_ = false;
    }

    private void clearSmartlookEnabled() {
        this.smartlookEnabled_ = false;
    }

    private void clearSystemOverload() {
        this.systemOverload_ = false;
    }

    public static void assignAppLastVersion(SettingsBoProto proto, long value) {
        proto.setAppLastVersion(value);
    }

    public static void assignCartItemMaxQuantity(SettingsBoProto proto, int value) {
        proto.setCartItemMaxQuantity(value);
    }

    public static void assignCartMaxNumberOfItems(SettingsBoProto proto, int value) {
        proto.setCartMaxNumberOfItems(value);
    }

    public static void assignCartMaxNumberOfItemsEnabled(SettingsBoProto proto, boolean value) {
        proto.setCartMaxNumberOfItemsEnabled(value);
    }

    public static SettingsBoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, SettingsBoTranslationProto> getMutableTranslationsMap() {
        return this.internalGetMutableTranslations();
    }

    public static void assignEnableAccountRecoverySmsFlow(SettingsBoProto proto, boolean value) {
        proto.setEnableAccountRecoverySmsFlow(value);
    }

    public static void assignEnableBenefits(SettingsBoProto proto, boolean value) {
        proto.setEnableBenefits(value);
    }

    private MapFieldLite<String, SettingsBoTranslationProto> internalGetMutableTranslations() {
        if (!this.translations_.isMutable()) {
            this.translations_ = this.translations_.mutableCopy();
        }

        return this.translations_;
    }

    private MapFieldLite<String, SettingsBoTranslationProto> internalGetTranslations() {
        return this.translations_;
    }

    public static void assignEnableContactOptOut(SettingsBoProto proto, boolean value) {
        proto.setEnableContactOptOut(value);
    }

    public static void assignEnableReferrals(SettingsBoProto proto, boolean value) {
        proto.setEnableReferrals(value);
    }

    public static void assignFlashCartEnabled(SettingsBoProto proto, boolean value) {
        proto.setFlashCartEnabled(value);
    }

    public static void assignForceUpdateNeeded(SettingsBoProto proto, boolean value) {
        proto.setForceUpdateNeeded(value);
    }

    public static SettingsBoProto.Builder newBuilder() {
        return (SettingsBoProto.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void assignLoyaltyEnabled(SettingsBoProto proto, boolean value) {
        proto.setLoyaltyEnabled(value);
    }

    public static void assignMaintenanceMode(SettingsBoProto proto, boolean value) {
        proto.setMaintenanceMode(value);
    }

    public static SettingsBoProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SettingsBoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SettingsBoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void assignMaxCashPaymentAmount(SettingsBoProto proto, int value) {
        proto.setMaxCashPaymentAmount(value);
    }

    public static void assignMaxNumberOfBottles(SettingsBoProto proto, int value) {
        proto.setMaxNumberOfBottles(value);
    }

    public static void assignMinNumberOfBottles(SettingsBoProto proto, int value) {
        proto.setMinNumberOfBottles(value);
    }

    private void setAdsPrivateEnabled(boolean value) {
        this.adsPrivateEnabled_ = value;
    }

    private void setAllowAppReviews(boolean value) {
        this.allowAppReviews_ = value;
    }

    private void setAnalyticsTrackingEnabled(boolean value) {
        this.analyticsTrackingEnabled_ = value;
    }

    private void setAppLastVersion(long value) {
        this.appLastVersion_ = value;
    }

    private void setCartItemMaxQuantity(int value) {
        this.cartItemMaxQuantity_ = value;
    }

    private void setCartMaxNumberOfItems(int value) {
        this.cartMaxNumberOfItems_ = value;
    }

    private void setCartMaxNumberOfItemsEnabled(boolean value) {
        this.cartMaxNumberOfItemsEnabled_ = value;
    }

    private void setEnableAccountRecoverySmsFlow(boolean value) {
        this.enableAccountRecoverySmsFlow_ = value;
    }

    private void setEnableBenefits(boolean value) {
        this.enableBenefits_ = value;
    }

    private void setEnableContactOptOut(boolean value) {
        this.enableContactOptOut_ = value;
    }

    private void setEnableReferrals(boolean value) {
        this.enableReferrals_ = value;
    }

    private void setFlashCartEnabled(boolean value) {
        this.flashCartEnabled_ = value;
    }

    private void setForceUpdateNeeded(boolean value) {
        this.forceUpdateNeeded_ = value;
    }

    private void setLoyaltyEnabled(boolean value) {
        this.loyaltyEnabled_ = value;
    }

    private void setMaintenanceMode(boolean value) {
        this.maintenanceMode_ = value;
    }

    private void setMaxCashPaymentAmount(int value) {
        this.maxCashPaymentAmount_ = value;
    }

    private void setMaxNumberOfBottles(int value) {
        this.maxNumberOfBottles_ = value;
    }

    private void setMinNumberOfBottles(int value) {
        this.minNumberOfBottles_ = value;
    }

    private void setOrderCopyLifetime(int value) {
        this.orderCopyLifetime_ = value;
    }

    private void setPhoneSmsValidationEnabled(boolean value) {
        this.phoneSmsValidationEnabled_ = value;
    }

    private void setPointPrice(int value) {
        this.pointPrice_ = value;
    }

    private void setSgrEnabledHoursBeforeStoreClosed(int value) {
        this.sgrEnabledHoursBeforeStoreClosed_ = value;
    }

    private void setEvreVelEnabled(boolean value) {
        this.evreVelEnabled_ = value;
    }

    private void setSkipAskingForAnalyticsTrackingPreference(boolean value) {
        this.skipAskingForAnalyticsTrackingPreference_ = value;
    }

    private void setSkipPresentingCookiePolicyPreference(boolean value) {
        this.skipPresentingCookiePolicyPreference_ = value;
    }

    private void setSmartlookEnabled(boolean value) {
        this.smartlookEnabled_ = value;
    }

    private void setSystemOverload(boolean value) {
        this.systemOverload_ = value;
    }

    public static void assignPhoneSmsValidationEnabled(SettingsBoProto proto, boolean value) {
        proto.setPhoneSmsValidationEnabled(value);
    }

    public static void assignPointPrice(SettingsBoProto proto, int value) {
        proto.setPointPrice(value);
    }

    public static void assignSgrEnabledHoursBeforeStoreClosed(SettingsBoProto proto, int value) {
        proto.setSgrEnabledHoursBeforeStoreClosed(value);
    }

    public static void assignEvreVelEnabled(SettingsBoProto proto, boolean value) {
        proto.setEvreVelEnabled(value);
    }

    public static void assignSmartlookEnabled(SettingsBoProto proto, boolean value) {
        proto.setSmartlookEnabled(value);
    }

    public static void assignSystemOverload(SettingsBoProto proto, boolean value) {
        proto.setSystemOverload(value);
    }

    public static SettingsBoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean containsTranslations(String key) {
        if (key != null) {
            return this.internalGetTranslations().containsKey(key);
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"cartItemMaxQuantity_", "phoneSmsValidationEnabled_", "maxCashPaymentAmount_", "forceUpdateNeeded_", "systemOverload_", "maintenanceMode_", "loyaltyEnabled_", "evreVelEnabled_", "orderCopyLifetime_", "appLastVersion_", "translations_", SettingsBoProto.TranslationsDefaults.translationsEntry, "analyticsTrackingEnabled_", "skipAskingForAnalyticsTrackingPreference_", "skipPresentingCookiePolicyPreference_", "cartMaxNumberOfItems_", "cartMaxNumberOfItemsEnabled_", "flashCartEnabled_", "allowAppReviews_", "enableReferrals_", "enableContactOptOut_", "pointPrice_", "minNumberOfBottles_", "maxNumberOfBottles_", "enableAccountRecoverySmsFlow_", "sgrEnabledHoursBeforeStoreClosed_", "adsPrivateEnabled_", "smartlookEnabled_", "enableBenefits_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u001c\u0000\u0000\u0001\u001c\u001c\u0001\u0000\u0000\u0001\u0004\u0002\u0007\u0003\u0004\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0004\n\u0002\u000b2\f\u0007\r\u0007\u000e\u0007\u000f\u0004\u0010\u0007\u0011\u0007\u0012\u0007\u0013\u0007\u0014\u0007\u0015\u0004\u0016\u0004\u0017\u0004\u0018\u0007\u0019\u0004\u001a\u0007\u001b\u0007\u001c\u0007", objects);
            case 3:
                return new SettingsBoProto();
            case 4:
                return new SettingsBoProto.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsBoProto.class) {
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

    public boolean getAdsPrivateEnabled() {
        return this.adsPrivateEnabled_;
    }

    public boolean getAllowAppReviews() {
        return this.allowAppReviews_;
    }

    public boolean getAnalyticsTrackingEnabled() {
        return this.analyticsTrackingEnabled_;
    }

    public long getAppLastVersion() {
        return this.appLastVersion_;
    }

    public int getCartItemMaxQuantity() {
        return this.cartItemMaxQuantity_;
    }

    public int getCartMaxNumberOfItems() {
        return this.cartMaxNumberOfItems_;
    }

    public boolean getCartMaxNumberOfItemsEnabled() {
        return this.cartMaxNumberOfItemsEnabled_;
    }

    public boolean getEnableAccountRecoverySmsFlow() {
        return this.enableAccountRecoverySmsFlow_;
    }

    public boolean getEnableBenefits() {
        return this.enableBenefits_;
    }

    public boolean getEnableContactOptOut() {
        return this.enableContactOptOut_;
    }

    public boolean getEnableReferrals() {
        return this.enableReferrals_;
    }

    public boolean getFlashCartEnabled() {
        return this.flashCartEnabled_;
    }

    public boolean getForceUpdateNeeded() {
        return this.forceUpdateNeeded_;
    }

    public boolean getLoyaltyEnabled() {
        return this.loyaltyEnabled_;
    }

    public boolean getMaintenanceMode() {
        return this.maintenanceMode_;
    }

    public int getMaxCashPaymentAmount() {
        return this.maxCashPaymentAmount_;
    }

    public int getMaxNumberOfBottles() {
        return this.maxNumberOfBottles_;
    }

    public int getMinNumberOfBottles() {
        return this.minNumberOfBottles_;
    }

    public int getOrderCopyLifetime() {
        return this.orderCopyLifetime_;
    }

    public boolean getPhoneSmsValidationEnabled() {
        return this.phoneSmsValidationEnabled_;
    }

    public int getPointPrice() {
        return this.pointPrice_;
    }

    public int getSgrEnabledHoursBeforeStoreClosed() {
        return this.sgrEnabledHoursBeforeStoreClosed_;
    }

    public boolean getEvreVelEnabled() {
        return this.evreVelEnabled_;
    }

    public boolean getSkipAskingForAnalyticsTrackingPreference() {
        return this.skipAskingForAnalyticsTrackingPreference_;
    }

    public boolean getSkipPresentingCookiePolicyPreference() {
        return this.skipPresentingCookiePolicyPreference_;
    }

    public boolean getSmartlookEnabled() {
        return this.smartlookEnabled_;
    }

    public boolean getSystemOverload() {
        return this.systemOverload_;
    }

    @Deprecated
    public Map<String, SettingsBoTranslationProto> getTranslations() {
        return this.getTranslationsMap();
    }

    public int getTranslationsCount() {
        return this.internalGetTranslations().size();
    }

    public Map<String, SettingsBoTranslationProto> getTranslationsMap() {
        return Collections.unmodifiableMap(this.internalGetTranslations());
    }

    public SettingsBoTranslationProto getTranslationsOrDefault(String key, SettingsBoTranslationProto defaultValue) {
        if (key != null) {
            MapFieldLite map = this.internalGetTranslations();
            return map.containsKey(key) ? (SettingsBoTranslationProto) map.get(key) : defaultValue;
        } else {
            throw new NullPointerException();
        }
    }

    public SettingsBoTranslationProto getTranslationsOrThrow(String key) {
        if (key != null) {
            MapFieldLite map = this.internalGetTranslations();
            if (map.containsKey(key)) {
                return (SettingsBoTranslationProto) map.get(key);
            } else {
                throw new IllegalArgumentException();
            }
        } else {
            throw new NullPointerException();
        }
    }

    public static SettingsBoProto.Builder newBuilder(SettingsBoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SettingsBoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SettingsBoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsBoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SettingsBoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsBoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SettingsBoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsBoProto parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SettingsBoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SettingsBoProto parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SettingsBoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new SettingsBoProto();
        GeneratedMessageLite.registerDefaultInstance(SettingsBoProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SettingsBoProto, SettingsBoProto.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SettingsBoProto.defaultInstance());
        }

        public int getMaxCashPaymentAmount() {
            return this.instance.getMaxCashPaymentAmount();
        }

        public SettingsBoProto.Builder setMaxCashPaymentAmount(int value) {
            copyOnWrite();
            this.instance.setMaxCashPaymentAmount(value);
            return this;
        }

        public int getPointPrice() {
            return this.instance.getPointPrice();
        }

        public SettingsBoProto.Builder setPointPrice(int value) {
            copyOnWrite();
            this.instance.setPointPrice(value);
            return this;
        }

        public boolean getEnableAccountRecoverySmsFlow() {
            return this.instance.getEnableAccountRecoverySmsFlow();
        }

        public SettingsBoProto.Builder setEnableAccountRecoverySmsFlow(boolean value) {
            copyOnWrite();
            this.instance.setEnableAccountRecoverySmsFlow(value);
            return this;
        }

        public boolean getAdsPrivateEnabled() {
            return this.instance.getAdsPrivateEnabled();
        }

        public SettingsBoProto.Builder setAdsPrivateEnabled(boolean value) {
            copyOnWrite();
            this.instance.setAdsPrivateEnabled(value);
            return this;
        }

        public boolean getEnableBenefits() {
            return this.instance.getEnableBenefits();
        }

        public SettingsBoProto.Builder setEnableBenefits(boolean value) {
            copyOnWrite();
            this.instance.setEnableBenefits(value);
            return this;
        }

        public int getSgrEnabledHoursBeforeStoreClosed() {
            return this.instance.getSgrEnabledHoursBeforeStoreClosed();
        }

        public SettingsBoProto.Builder setSgrEnabledHoursBeforeStoreClosed(int value) {
            copyOnWrite();
            this.instance.setSgrEnabledHoursBeforeStoreClosed(value);
            return this;
        }

        public boolean getForceUpdateNeeded() {
            return this.instance.getForceUpdateNeeded();
        }

        public SettingsBoProto.Builder setForceUpdateNeeded(boolean value) {
            copyOnWrite();
            this.instance.setForceUpdateNeeded(value);
            return this;
        }

        public boolean getSystemOverload() {
            return this.instance.getSystemOverload();
        }

        public SettingsBoProto.Builder setSystemOverload(boolean value) {
            copyOnWrite();
            this.instance.setSystemOverload(value);
            return this;
        }

        public boolean getMaintenanceMode() {
            return this.instance.getMaintenanceMode();
        }

        public SettingsBoProto.Builder setMaintenanceMode(boolean value) {
            copyOnWrite();
            this.instance.setMaintenanceMode(value);
            return this;
        }

        public boolean getLoyaltyEnabled() {
            return this.instance.getLoyaltyEnabled();
        }

        public SettingsBoProto.Builder setLoyaltyEnabled(boolean value) {
            copyOnWrite();
            this.instance.setLoyaltyEnabled(value);
            return this;
        }

        public boolean getEvreVelEnabled() {
            return this.instance.getEvreVelEnabled();
        }

        public SettingsBoProto.Builder setEvreVelEnabled(boolean value) {
            copyOnWrite();
            this.instance.setEvreVelEnabled(value);
            return this;
        }

        public boolean getFlashCartEnabled() {
            return this.instance.getFlashCartEnabled();
        }

        public SettingsBoProto.Builder setFlashCartEnabled(boolean value) {
            copyOnWrite();
            this.instance.setFlashCartEnabled(value);
            return this;
        }

        public boolean getAllowAppReviews() {
            return this.instance.getAllowAppReviews();
        }

        public SettingsBoProto.Builder setAllowAppReviews(boolean value) {
            copyOnWrite();
            this.instance.setAllowAppReviews(value);
            return this;
        }

        public boolean getEnableReferrals() {
            return this.instance.getEnableReferrals();
        }

        public SettingsBoProto.Builder setEnableReferrals(boolean value) {
            copyOnWrite();
            this.instance.setEnableReferrals(value);
            return this;
        }

        public boolean getEnableContactOptOut() {
            return this.instance.getEnableContactOptOut();
        }

        public SettingsBoProto.Builder setEnableContactOptOut(boolean value) {
            copyOnWrite();
            this.instance.setEnableContactOptOut(value);
            return this;
        }

        public int getMinNumberOfBottles() {
            return this.instance.getMinNumberOfBottles();
        }

        public SettingsBoProto.Builder setMinNumberOfBottles(int value) {
            copyOnWrite();
            this.instance.setMinNumberOfBottles(value);
            return this;
        }

        public int getMaxNumberOfBottles() {
            return this.instance.getMaxNumberOfBottles();
        }

        public SettingsBoProto.Builder setMaxNumberOfBottles(int value) {
            copyOnWrite();
            this.instance.setMaxNumberOfBottles(value);
            return this;
        }

        public int getCartItemMaxQuantity() {
            return this.instance.getCartItemMaxQuantity();
        }

        public SettingsBoProto.Builder setCartItemMaxQuantity(int value) {
            copyOnWrite();
            this.instance.setCartItemMaxQuantity(value);
            return this;
        }

        public int getCartMaxNumberOfItems() {
            return this.instance.getCartMaxNumberOfItems();
        }

        public SettingsBoProto.Builder setCartMaxNumberOfItems(int value) {
            copyOnWrite();
            this.instance.setCartMaxNumberOfItems(value);
            return this;
        }

        public boolean getCartMaxNumberOfItemsEnabled() {
            return this.instance.getCartMaxNumberOfItemsEnabled();
        }

        public SettingsBoProto.Builder setCartMaxNumberOfItemsEnabled(boolean value) {
            copyOnWrite();
            this.instance.setCartMaxNumberOfItemsEnabled(value);
            return this;
        }

        public boolean getSmartlookEnabled() {
            return this.instance.getSmartlookEnabled();
        }

        public SettingsBoProto.Builder setSmartlookEnabled(boolean value) {
            copyOnWrite();
            this.instance.setSmartlookEnabled(value);
            return this;
        }

        public boolean getPhoneSmsValidationEnabled() {
            return this.instance.getPhoneSmsValidationEnabled();
        }

        public SettingsBoProto.Builder setPhoneSmsValidationEnabled(boolean value) {
            copyOnWrite();
            this.instance.setPhoneSmsValidationEnabled(value);
            return this;
        }

        public long getAppLastVersion() {
            return this.instance.getAppLastVersion();
        }

        public SettingsBoProto.Builder setAppLastVersion(long value) {
            copyOnWrite();
            this.instance.setAppLastVersion(value);
            return this;
        }

        public SettingsBoProto.Builder clearTranslations() {
            copyOnWrite();
            this.instance.getMutableTranslationsMap().clear();
            return this;
        }

        public SettingsBoProto.Builder putTranslations(String key, SettingsBoTranslationProto value) {
            if (key == null) {
                throw new NullPointerException();
            }
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            this.instance.getMutableTranslationsMap().put(key, value);
            return this;
        }
    }

    public static final class TranslationsDefaults {
        public static final MapEntryLite<String, SettingsBoTranslationProto> translationsEntry;

        static {
            WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
            WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
            SettingsBoTranslationProto defaultValue = SettingsBoTranslationProto.getDefaultInstance();
            translationsEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
        }
    }
}
