package ro.ixnenia.bringo.account.data.profile;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserProfileProto extends GeneratedMessageLite<UserProfileProto, UserProfileProto.Builder> implements MessageLiteOrBuilder {
    public static final int ACCEPTMARKETINGPOLICY_FIELD_NUMBER = 8;
    public static final int ACTIVEINVITEDUSERSAVAILABLEPROMO_FIELD_NUMBER = 22;
    public static final int ACTIVEINVITEDUSERS_FIELD_NUMBER = 21;
    public static final int ANONYMOUS_FIELD_NUMBER = 10;
    public static final int AUTHPLATFORMPROVIDER_FIELD_NUMBER = 12;
    public static final int BIRTHDAY_FIELD_NUMBER = 24;
    private static final UserProfileProto DEFAULT_INSTANCE;
    public static final int COUNTRYPHONEPREFIX_FIELD_NUMBER = 6;
    public static final int CREATEDAT_FIELD_NUMBER = 14;
    public static final int DEVICEREGID_FIELD_NUMBER = 13;
    public static final int ELIGIBLEFORLOYALTY_FIELD_NUMBER = 23;
    public static final int EMAIL_FIELD_NUMBER = 4;
    public static final int ENABLED_FIELD_NUMBER = 11;
    public static final int EXTERNALCOMMUNICATIONENABLED_FIELD_NUMBER = 19;
    public static final int EXTERNALPROFILEENRICHMENTENABLED_FIELD_NUMBER = 18;
    public static final int EXTERNALPROFILETRANSFERENABLED_FIELD_NUMBER = 17;
    public static final int FIRSTNAME_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISNEW_FIELD_NUMBER = 9;
    public static final int LASTNAME_FIELD_NUMBER = 3;
    public static final int NATIONALPHONENUMBER_FIELD_NUMBER = 5;
    private static volatile Parser<UserProfileProto> PARSER = null;
    public static final int PHONEVALID_FIELD_NUMBER = 7;
    public static final int REGISTEROPTION_FIELD_NUMBER = 15;
    public static final int SKIPASKINGFOREXTERNALMARKETINGPREFERENCE_FIELD_NUMBER = 20;
    public static final int SOURCE_FIELD_NUMBER = 16;
    private boolean acceptMarketingPolicy_;
    private int activeInvitedUsersAvailablePromo_;
    private int activeInvitedUsers_;
    private boolean anonymous_;
    private AuthPlatformProviderProto authPlatformProvider_;
    private String birthday_ = "";
    private int bitField0_;
    private String countryPhonePrefix_ = "";
    private long createdAt_;
    private String deviceRegId_ = "";
    private boolean eligibleForLoyalty_;
    private String email_ = "";
    private boolean enabled_;
    private boolean externalCommunicationEnabled_;
    private boolean externalProfileEnrichmentEnabled_;
    private boolean externalProfileTransferEnabled_;
    private String firstName_ = "";
    private long id_;
    private boolean isNew_;
    private String lastName_ = "";
    private String nationalPhoneNumber_ = "";
    private boolean phoneValid_;
    private String registerOption_ = "";
    private boolean skipAskingForExternalMarketingPreference_;
    private String source_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<UserProfileProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserProfileProto.defaultInstance());
        }

        // Field accessors of the builder: each setter copies the message on first write, then sets
        // the field on it.

        public long getId() {
            return instance.getId();
        }

        public void setId(long value) {
            copyOnWrite();
            instance.setId(value);
        }

        public String getFirstName() {
            return instance.getFirstName();
        }

        public void setFirstName(String value) {
            copyOnWrite();
            instance.setFirstName(value);
        }

        public String getLastName() {
            return instance.getLastName();
        }

        public void setLastName(String value) {
            copyOnWrite();
            instance.setLastName(value);
        }

        public String getEmail() {
            return instance.getEmail();
        }

        public void setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
        }

        public String getNationalPhoneNumber() {
            return instance.getNationalPhoneNumber();
        }

        public void setNationalPhoneNumber(String value) {
            copyOnWrite();
            instance.setNationalPhoneNumber(value);
        }

        public String getCountryPhonePrefix() {
            return instance.getCountryPhonePrefix();
        }

        public void setCountryPhonePrefix(String value) {
            copyOnWrite();
            instance.setCountryPhonePrefix(value);
        }

        public boolean getPhoneValid() {
            return instance.getPhoneValid();
        }

        public void setPhoneValid(boolean value) {
            copyOnWrite();
            instance.setPhoneValid(value);
        }

        public boolean getAcceptMarketingPolicy() {
            return instance.getAcceptMarketingPolicy();
        }

        public void setAcceptMarketingPolicy(boolean value) {
            copyOnWrite();
            instance.setAcceptMarketingPolicy(value);
        }

        public boolean getIsNew() {
            return instance.getIsNew();
        }

        public void setIsNew(boolean value) {
            copyOnWrite();
            instance.setIsNew(value);
        }

        public boolean getAnonymous() {
            return instance.getAnonymous();
        }

        public void setAnonymous(boolean value) {
            copyOnWrite();
            instance.setAnonymous(value);
        }

        public boolean getEnabled() {
            return instance.getEnabled();
        }

        public void setEnabled(boolean value) {
            copyOnWrite();
            instance.setEnabled(value);
        }

        public AuthPlatformProviderProto getAuthPlatformProvider() {
            return instance.getAuthPlatformProvider();
        }

        public void setAuthPlatformProvider(AuthPlatformProviderProto value) {
            copyOnWrite();
            instance.setAuthPlatformProvider(value);
        }

        public String getDeviceRegId() {
            return instance.getDeviceRegId();
        }

        public void setDeviceRegId(String value) {
            copyOnWrite();
            instance.setDeviceRegId(value);
        }

        public long getCreatedAt() {
            return instance.getCreatedAt();
        }

        public void setCreatedAt(long value) {
            copyOnWrite();
            instance.setCreatedAt(value);
        }

        public String getRegisterOption() {
            return instance.getRegisterOption();
        }

        public void setRegisterOption(String value) {
            copyOnWrite();
            instance.setRegisterOption(value);
        }

        public String getSource() {
            return instance.getSource();
        }

        public void setSource(String value) {
            copyOnWrite();
            instance.setSource(value);
        }

        public boolean getExternalProfileTransferEnabled() {
            return instance.getExternalProfileTransferEnabled();
        }

        public void setExternalProfileTransferEnabled(boolean value) {
            copyOnWrite();
            instance.setExternalProfileTransferEnabled(value);
        }

        public boolean getExternalProfileEnrichmentEnabled() {
            return instance.getExternalProfileEnrichmentEnabled();
        }

        public void setExternalProfileEnrichmentEnabled(boolean value) {
            copyOnWrite();
            instance.setExternalProfileEnrichmentEnabled(value);
        }

        public boolean getExternalCommunicationEnabled() {
            return instance.getExternalCommunicationEnabled();
        }

        public void setExternalCommunicationEnabled(boolean value) {
            copyOnWrite();
            instance.setExternalCommunicationEnabled(value);
        }

        public boolean getSkipAskingForExternalMarketingPreference() {
            return instance.getSkipAskingForExternalMarketingPreference();
        }

        public void setSkipAskingForExternalMarketingPreference(boolean value) {
            copyOnWrite();
            instance.setSkipAskingForExternalMarketingPreference(value);
        }

        public int getActiveInvitedUsers() {
            return instance.getActiveInvitedUsers();
        }

        public void setActiveInvitedUsers(int value) {
            copyOnWrite();
            instance.setActiveInvitedUsers(value);
        }

        public int getActiveInvitedUsersAvailablePromo() {
            return instance.getActiveInvitedUsersAvailablePromo();
        }

        public void setActiveInvitedUsersAvailablePromo(int value) {
            copyOnWrite();
            instance.setActiveInvitedUsersAvailablePromo(value);
        }

        public boolean getEligibleForLoyalty() {
            return instance.getEligibleForLoyalty();
        }

        public void setEligibleForLoyalty(boolean value) {
            copyOnWrite();
            instance.setEligibleForLoyalty(value);
        }

        public String getBirthday() {
            return instance.getBirthday();
        }

        public void setBirthday(String value) {
            copyOnWrite();
            instance.setBirthday(value);
        }
    }

    public static UserProfileProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        UserProfileProto defaultInstance = new UserProfileProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserProfileProto.class, defaultInstance);
    }

    private UserProfileProto() {}

    public static UserProfileProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    public String getFirstName() {
        return this.firstName_;
    }

    public ByteString getFirstNameBytes() {
        return ByteString.copyFromUtf8(this.firstName_);
    }

    private void setFirstName(String value) {
        value.getClass();
        this.firstName_ = value;
    }

    private void clearFirstName() {
        this.firstName_ = getDefaultInstance().getFirstName();
    }

    private void setFirstNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.firstName_ = value.toStringUtf8();
    }

    public String getLastName() {
        return this.lastName_;
    }

    public ByteString getLastNameBytes() {
        return ByteString.copyFromUtf8(this.lastName_);
    }

    private void setLastName(String value) {
        value.getClass();
        this.lastName_ = value;
    }

    private void clearLastName() {
        this.lastName_ = getDefaultInstance().getLastName();
    }

    private void setLastNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.lastName_ = value.toStringUtf8();
    }

    public String getEmail() {
        return this.email_;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }

    private void setEmail(String value) {
        value.getClass();
        this.email_ = value;
    }

    private void clearEmail() {
        this.email_ = getDefaultInstance().getEmail();
    }

    private void setEmailBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.email_ = value.toStringUtf8();
    }

    public String getNationalPhoneNumber() {
        return this.nationalPhoneNumber_;
    }

    public ByteString getNationalPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.nationalPhoneNumber_);
    }

    private void setNationalPhoneNumber(String value) {
        value.getClass();
        this.nationalPhoneNumber_ = value;
    }

    private void clearNationalPhoneNumber() {
        this.nationalPhoneNumber_ = getDefaultInstance().getNationalPhoneNumber();
    }

    private void setNationalPhoneNumberBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nationalPhoneNumber_ = value.toStringUtf8();
    }

    public String getCountryPhonePrefix() {
        return this.countryPhonePrefix_;
    }

    public ByteString getCountryPhonePrefixBytes() {
        return ByteString.copyFromUtf8(this.countryPhonePrefix_);
    }

    private void setCountryPhonePrefix(String value) {
        value.getClass();
        this.countryPhonePrefix_ = value;
    }

    private void clearCountryPhonePrefix() {
        this.countryPhonePrefix_ = getDefaultInstance().getCountryPhonePrefix();
    }

    private void setCountryPhonePrefixBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.countryPhonePrefix_ = value.toStringUtf8();
    }

    public boolean getPhoneValid() {
        return this.phoneValid_;
    }

    private void setPhoneValid(boolean value) {
        this.phoneValid_ = value;
    }

    private void clearPhoneValid() {
        this.phoneValid_ = false;
    }

    public boolean getAcceptMarketingPolicy() {
        return this.acceptMarketingPolicy_;
    }

    private void setAcceptMarketingPolicy(boolean value) {
        this.acceptMarketingPolicy_ = value;
    }

    private void clearAcceptMarketingPolicy() {
        this.acceptMarketingPolicy_ = false;
    }

    public boolean getIsNew() {
        return this.isNew_;
    }

    private void setIsNew(boolean value) {
        this.isNew_ = value;
    }

    private void clearIsNew() {
        this.isNew_ = false;
    }

    public boolean getAnonymous() {
        return this.anonymous_;
    }

    private void setAnonymous(boolean value) {
        this.anonymous_ = value;
    }

    private void clearAnonymous() {
        this.anonymous_ = false;
    }

    public boolean getEnabled() {
        return this.enabled_;
    }

    private void setEnabled(boolean value) {
        this.enabled_ = value;
    }

    private void clearEnabled() {
        this.enabled_ = false;
    }

    public boolean hasAuthPlatformProvider() {
        return (this.bitField0_ & 1) != 0;
    }

    public AuthPlatformProviderProto getAuthPlatformProvider() {
        AuthPlatformProviderProto authPlatformProviderProto = this.authPlatformProvider_;
        return authPlatformProviderProto == null ? AuthPlatformProviderProto.getDefaultInstance() : authPlatformProviderProto;
    }

    private void setAuthPlatformProvider(AuthPlatformProviderProto value) {
        value.getClass();
        this.authPlatformProvider_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeAuthPlatformProvider(AuthPlatformProviderProto value) {
        value.getClass();
        AuthPlatformProviderProto authPlatformProviderProto = this.authPlatformProvider_;
        if (authPlatformProviderProto == null || authPlatformProviderProto == AuthPlatformProviderProto.getDefaultInstance()) {
            this.authPlatformProvider_ = value;
        } else {
            GeneratedMessageLite.Builder builder = AuthPlatformProviderProto.newBuilder(this.authPlatformProvider_);
            builder.mergeFrom(value);
            this.authPlatformProvider_ = (AuthPlatformProviderProto) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearAuthPlatformProvider() {
        this.authPlatformProvider_ = null;
        this.bitField0_ &= -2;
    }

    public String getDeviceRegId() {
        return this.deviceRegId_;
    }

    public ByteString getDeviceRegIdBytes() {
        return ByteString.copyFromUtf8(this.deviceRegId_);
    }

    private void setDeviceRegId(String value) {
        value.getClass();
        this.deviceRegId_ = value;
    }

    private void clearDeviceRegId() {
        this.deviceRegId_ = getDefaultInstance().getDeviceRegId();
    }

    private void setDeviceRegIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceRegId_ = value.toStringUtf8();
    }

    public long getCreatedAt() {
        return this.createdAt_;
    }

    private void setCreatedAt(long value) {
        this.createdAt_ = value;
    }

    private void clearCreatedAt() {
        this.createdAt_ = 0;
    }

    public String getRegisterOption() {
        return this.registerOption_;
    }

    public ByteString getRegisterOptionBytes() {
        return ByteString.copyFromUtf8(this.registerOption_);
    }

    private void setRegisterOption(String value) {
        value.getClass();
        this.registerOption_ = value;
    }

    private void clearRegisterOption() {
        this.registerOption_ = getDefaultInstance().getRegisterOption();
    }

    private void setRegisterOptionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.registerOption_ = value.toStringUtf8();
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setSource(String value) {
        value.getClass();
        this.source_ = value;
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    public boolean getExternalProfileTransferEnabled() {
        return this.externalProfileTransferEnabled_;
    }

    private void setExternalProfileTransferEnabled(boolean value) {
        this.externalProfileTransferEnabled_ = value;
    }

    private void clearExternalProfileTransferEnabled() {
        this.externalProfileTransferEnabled_ = false;
    }

    public boolean getExternalProfileEnrichmentEnabled() {
        return this.externalProfileEnrichmentEnabled_;
    }

    private void setExternalProfileEnrichmentEnabled(boolean value) {
        this.externalProfileEnrichmentEnabled_ = value;
    }

    private void clearExternalProfileEnrichmentEnabled() {
        this.externalProfileEnrichmentEnabled_ = false;
    }

    public boolean getExternalCommunicationEnabled() {
        return this.externalCommunicationEnabled_;
    }

    private void setExternalCommunicationEnabled(boolean value) {
        this.externalCommunicationEnabled_ = value;
    }

    private void clearExternalCommunicationEnabled() {
        this.externalCommunicationEnabled_ = false;
    }

    public boolean getSkipAskingForExternalMarketingPreference() {
        return this.skipAskingForExternalMarketingPreference_;
    }

    private void setSkipAskingForExternalMarketingPreference(boolean value) {
        this.skipAskingForExternalMarketingPreference_ = value;
    }

    private void clearSkipAskingForExternalMarketingPreference() {
        this.skipAskingForExternalMarketingPreference_ = false;
    }

    public int getActiveInvitedUsers() {
        return this.activeInvitedUsers_;
    }

    private void setActiveInvitedUsers(int value) {
        this.activeInvitedUsers_ = value;
    }

    private void clearActiveInvitedUsers() {
        this.activeInvitedUsers_ = 0;
    }

    public int getActiveInvitedUsersAvailablePromo() {
        return this.activeInvitedUsersAvailablePromo_;
    }

    private void setActiveInvitedUsersAvailablePromo(int value) {
        this.activeInvitedUsersAvailablePromo_ = value;
    }

    private void clearActiveInvitedUsersAvailablePromo() {
        this.activeInvitedUsersAvailablePromo_ = 0;
    }

    public boolean getEligibleForLoyalty() {
        return this.eligibleForLoyalty_;
    }

    private void setEligibleForLoyalty(boolean value) {
        this.eligibleForLoyalty_ = value;
    }

    private void clearEligibleForLoyalty() {
        this.eligibleForLoyalty_ = false;
    }

    public String getBirthday() {
        return this.birthday_;
    }

    public ByteString getBirthdayBytes() {
        return ByteString.copyFromUtf8(this.birthday_);
    }

    private void setBirthday(String value) {
        value.getClass();
        this.birthday_ = value;
    }

    private void clearBirthday() {
        this.birthday_ = getDefaultInstance().getBirthday();
    }

    private void setBirthdayBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.birthday_ = value.toStringUtf8();
    }

    public static UserProfileProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfileProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfileProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfileProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfileProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfileProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfileProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProfileProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserProfileProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProfileProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserProfileProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProfileProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<UserProfileProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserProfileProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static void applyId(UserProfileProto proto, long value) {
        proto.setId(value);
    }

    public static void applyFirstName(UserProfileProto proto, String value) {
        proto.setFirstName(value);
    }

    public static void applyLastName(UserProfileProto proto, String value) {
        proto.setLastName(value);
    }

    public static void applyEmail(UserProfileProto proto, String value) {
        proto.setEmail(value);
    }

    public static void applyNationalPhoneNumber(UserProfileProto proto, String value) {
        proto.setNationalPhoneNumber(value);
    }

    public static void applyCountryPhonePrefix(UserProfileProto proto, String value) {
        proto.setCountryPhonePrefix(value);
    }

    public static void applyPhoneValid(UserProfileProto proto, boolean value) {
        proto.setPhoneValid(value);
    }

    public static void applyAcceptMarketingPolicy(UserProfileProto proto, boolean value) {
        proto.setAcceptMarketingPolicy(value);
    }

    public static void applyIsNew(UserProfileProto proto, boolean value) {
        proto.setIsNew(value);
    }

    public static void applyAnonymous(UserProfileProto proto, boolean value) {
        proto.setAnonymous(value);
    }

    public static void applyEnabled(UserProfileProto proto, boolean value) {
        proto.setEnabled(value);
    }

    public static void applyAuthPlatformProvider(UserProfileProto proto, AuthPlatformProviderProto value) {
        proto.setAuthPlatformProvider(value);
    }

    public static void applyDeviceRegId(UserProfileProto proto, String value) {
        proto.setDeviceRegId(value);
    }

    public static void applyCreatedAt(UserProfileProto proto, long value) {
        proto.setCreatedAt(value);
    }

    public static void applyRegisterOption(UserProfileProto proto, String value) {
        proto.setRegisterOption(value);
    }

    public static void applySource(UserProfileProto proto, String value) {
        proto.setSource(value);
    }

    public static void applyExternalProfileTransferEnabled(UserProfileProto proto, boolean value) {
        proto.setExternalProfileTransferEnabled(value);
    }

    public static void applyExternalProfileEnrichmentEnabled(UserProfileProto proto, boolean value) {
        proto.setExternalProfileEnrichmentEnabled(value);
    }

    public static void applyExternalCommunicationEnabled(UserProfileProto proto, boolean value) {
        proto.setExternalCommunicationEnabled(value);
    }

    public static void applySkipAskingForExternalMarketingPreference(UserProfileProto proto, boolean value) {
        proto.setSkipAskingForExternalMarketingPreference(value);
    }

    public static void applyActiveInvitedUsers(UserProfileProto proto, int value) {
        proto.setActiveInvitedUsers(value);
    }

    public static void applyActiveInvitedUsersAvailablePromo(UserProfileProto proto, int value) {
        proto.setActiveInvitedUsersAvailablePromo(value);
    }

    public static void applyEligibleForLoyalty(UserProfileProto proto, boolean value) {
        proto.setEligibleForLoyalty(value);
    }

    public static void applyBirthday(UserProfileProto proto, String value) {
        proto.setBirthday(value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"bitField0_", "id_", "firstName_", "lastName_", "email_", "nationalPhoneNumber_", "countryPhonePrefix_", "phoneValid_", "acceptMarketingPolicy_", "isNew_", "anonymous_", "enabled_", "authPlatformProvider_", "deviceRegId_", "createdAt_", "registerOption_", "source_", "externalProfileTransferEnabled_", "externalProfileEnrichmentEnabled_", "externalCommunicationEnabled_", "skipAskingForExternalMarketingPreference_", "activeInvitedUsers_", "activeInvitedUsersAvailablePromo_", "eligibleForLoyalty_", "birthday_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0018\u0000\u0001\u0001\u0018\u0018\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007\b\u0007\t\u0007\n\u0007\u000b\u0007\f\u1009\u0000\r\u0208\u000e\u0002\u000f\u0208\u0010\u0208\u0011\u0007\u0012\u0007\u0013\u0007\u0014\u0007\u0015\u0004\u0016\u0004\u0017\u0007\u0018\u0208", objArr);
            case 3:
                return new UserProfileProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserProfileProto> var = PARSER;
                if (var == null) {
                    synchronized (UserProfileProto.class) {
                        var = PARSER;
                        if (var == null) {
                            var = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = var;
                        }
                    }
                }
                return var;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
