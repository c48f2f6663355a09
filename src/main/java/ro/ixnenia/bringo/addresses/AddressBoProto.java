package ro.ixnenia.bringo.addresses;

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

public final class AddressBoProto extends GeneratedMessageLite<AddressBoProto, AddressBoProto.Builder> implements MessageLiteOrBuilder {
    public static final int ADDITIONALINFO_FIELD_NUMBER = 11;
    public static final int ADMINISTRATIVEAREALEVEL1_FIELD_NUMBER = 9;
    public static final int ADMINISTRATIVEAREALEVEL2_FIELD_NUMBER = 10;
    public static final int CITY_FIELD_NUMBER = 3;
    public static final int COUNTRYCODE_FIELD_NUMBER = 8;
    public static final int COUNTRY_FIELD_NUMBER = 7;
    private static final AddressBoProto DEFAULT_INSTANCE;
    public static final int FIRSTNAME_FIELD_NUMBER = 12;
    public static final int ID_FIELD_NUMBER = 16;
    public static final int ISCONFIRMED_FIELD_NUMBER = 15;
    public static final int LABEL_FIELD_NUMBER = 17;
    public static final int LASTNAME_FIELD_NUMBER = 13;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static volatile Parser<AddressBoProto> PARSER = null;
    public static final int PHONENUMBER_FIELD_NUMBER = 14;
    public static final int POSTCODE_FIELD_NUMBER = 6;
    public static final int STREETNUMBER_FIELD_NUMBER = 5;
    public static final int STREET_FIELD_NUMBER = 4;
    private String administrativeAreaLevel1_ = "";
    private long id_;
    private double latitude_;
    private double longitude_;
    private String city_ = "";
    private String street_ = "";
    private String streetNumber_ = "";
    private String postCode_ = "";
    private String country_ = "";
    private String countryCode_ = "";
    private String administrativeAreaLevel2_ = "";
    private String additionalInfo_ = "";
    private String firstName_ = "";
    private String lastName_ = "";
    private String phoneNumber_ = "";
    private boolean isConfirmed_;
    private String label_ = "";

    private AddressBoProto() {
    }

    public static AddressBoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getStreet() {
        return this.street_;
    }

    public ByteString getStreetBytes() {
        return ByteString.copyFromUtf8(this.street_);
    }

    public boolean getIsConfirmed() {
        return this.isConfirmed_;
    }

    private void clearAdministrativeAreaLevel1() {
        this.administrativeAreaLevel1_ = getDefaultInstance().getAdministrativeAreaLevel1();
    }

    public double getLongitude() {
        return this.longitude_;
    }

    private void clearLatitude() {
        this.latitude_ = 0.0d;
    }

    private void clearPhoneNumber() {
        this.phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    private void setAdditionalInfo(String str) {
        str.getClass();
        this.additionalInfo_ = str;
    }

    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(this.label_);
    }

    private void setLatitude(double d) {
        this.latitude_ = d;
    }

    private void setFirstNameBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.firstName_ = bytes.toStringUtf8();
    }

    private void setAdministrativeAreaLevel2Bytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.administrativeAreaLevel2_ = bytes.toStringUtf8();
    }

    private void clearIsConfirmed() {
        this.isConfirmed_ = false;
    }

    public String getLabel() {
        return this.label_;
    }

    private void setStreetNumberBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.streetNumber_ = bytes.toStringUtf8();
    }

    public String getLastName() {
        return this.lastName_;
    }

    public double getLatitude() {
        return this.latitude_;
    }

    private void setStreet(String str) {
        str.getClass();
        this.street_ = str;
    }

    public String getFirstName() {
        return this.firstName_;
    }

    private void clearFirstName() {
        this.firstName_ = getDefaultInstance().getFirstName();
    }

    private void setLongitude(double d) {
        this.longitude_ = d;
    }

    public ByteString getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.phoneNumber_);
    }

    public String getCity() {
        return this.city_;
    }

    public static AddressBoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ByteString getStreetNumberBytes() {
        return ByteString.copyFromUtf8(this.streetNumber_);
    }

    private void clearCountry() {
        this.country_ = getDefaultInstance().getCountry();
    }

    private void setLabel(String str) {
        str.getClass();
        this.label_ = str;
    }

    private void setCityBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.city_ = bytes.toStringUtf8();
    }

    public ByteString getLastNameBytes() {
        return ByteString.copyFromUtf8(this.lastName_);
    }

    private void setFirstName(String str) {
        str.getClass();
        this.firstName_ = str;
    }

    private void setId(long j) {
        this.id_ = j;
    }

    private void setCountry(String str) {
        str.getClass();
        this.country_ = str;
    }

    public long getId() {
        return this.id_;
    }

    public String getAdditionalInfo() {
        return this.additionalInfo_;
    }

    public static void setCity2(AddressBoProto proto, String value) {
        proto.setCity(value);
    }

    public static void setCountry2(AddressBoProto proto, String value) {
        proto.setCountry(value);
    }

    public static void setAdministrativeAreaLevel1For(AddressBoProto proto, String value) {
        proto.setAdministrativeAreaLevel1(value);
    }

    public static void setAdministrativeAreaLevel2For(AddressBoProto proto, String value) {
        proto.setAdministrativeAreaLevel2(value);
    }

    public static void setLatitude2(AddressBoProto proto, double value) {
        proto.setLatitude(value);
    }

    public static void setLongitude2(AddressBoProto proto, double value) {
        proto.setLongitude(value);
    }

    public String getAdministrativeAreaLevel2() {
        return this.administrativeAreaLevel2_;
    }

    public String getStreetNumber() {
        return this.streetNumber_;
    }

    public ByteString getAdministrativeAreaLevel2Bytes() {
        return ByteString.copyFromUtf8(this.administrativeAreaLevel2_);
    }

    public static void setStreetNumber2(AddressBoProto proto, String value) {
        proto.setStreetNumber(value);
    }

    public String getPhoneNumber() {
        return this.phoneNumber_;
    }

    public ByteString getAdditionalInfoBytes() {
        return ByteString.copyFromUtf8(this.additionalInfo_);
    }

    public String getAdministrativeAreaLevel1() {
        return this.administrativeAreaLevel1_;
    }

    public ByteString getAdministrativeAreaLevel1Bytes() {
        return ByteString.copyFromUtf8(this.administrativeAreaLevel1_);
    }

    private void setCity(String str) {
        str.getClass();
        this.city_ = str;
    }

    public static void setAdditionalInfo2(AddressBoProto proto, String value) {
        proto.setAdditionalInfo(value);
    }

    public ByteString getCountryCodeBytes() {
        return ByteString.copyFromUtf8(this.countryCode_);
    }

    private void setLastNameBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.lastName_ = bytes.toStringUtf8();
    }

    public static void setFirstName2(AddressBoProto proto, String value) {
        proto.setFirstName(value);
    }

    private void setPostCodeBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.postCode_ = bytes.toStringUtf8();
    }

    private void clearStreetNumber() {
        this.streetNumber_ = getDefaultInstance().getStreetNumber();
    }

    private void clearPostCode() {
        this.postCode_ = getDefaultInstance().getPostCode();
    }

    private void clearAdditionalInfo() {
        this.additionalInfo_ = getDefaultInstance().getAdditionalInfo();
    }

    public ByteString getFirstNameBytes() {
        return ByteString.copyFromUtf8(this.firstName_);
    }

    private void clearAdministrativeAreaLevel2() {
        this.administrativeAreaLevel2_ = getDefaultInstance().getAdministrativeAreaLevel2();
    }

    public static void setCountryCode2(AddressBoProto proto, String value) {
        proto.setCountryCode(value);
    }

    private void setCountryCodeBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.countryCode_ = bytes.toStringUtf8();
    }

    public String getCountryCode() {
        return this.countryCode_;
    }

    private void setStreetBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.street_ = bytes.toStringUtf8();
    }

    private void clearStreet() {
        this.street_ = getDefaultInstance().getStreet();
    }

    public static void setLastName2(AddressBoProto proto, String value) {
        proto.setLastName(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\bȈ\tȈ\nȈ\u000bȈ\fȈ\rȈ\u000eȈ\u000f\u0007\u0010\u0002\u0011Ȉ", new Object[]{"latitude_", "longitude_", "city_", "street_", "streetNumber_", "postCode_", "country_", "countryCode_", "administrativeAreaLevel1_", "administrativeAreaLevel2_", "additionalInfo_", "firstName_", "lastName_", "phoneNumber_", "isConfirmed_", "id_", "label_"});
            case 3:
                return new AddressBoProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AddressBoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (AddressBoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getPostCode() {
        return this.postCode_;
    }

    public ByteString getPostCodeBytes() {
        return ByteString.copyFromUtf8(this.postCode_);
    }

    public static AddressBoProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void clearCountryCode() {
        this.countryCode_ = getDefaultInstance().getCountryCode();
    }

    public static void setPostCode2(AddressBoProto proto, String value) {
        proto.setPostCode(value);
    }

    private void setAdditionalInfoBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.additionalInfo_ = bytes.toStringUtf8();
    }

    private void setIsConfirmed(boolean z) {
        this.isConfirmed_ = z;
    }

    public static Builder newBuilder(AddressBoProto defaultInstance) {
        return DEFAULT_INSTANCE.createBuilder(defaultInstance);
    }

    public static void setLabel2(AddressBoProto proto, String value) {
        proto.setLabel(value);
    }

    private void setLastName(String str) {
        str.getClass();
        this.lastName_ = str;
    }

    public static void setIsConfirmed2(AddressBoProto proto, boolean value) {
        proto.setIsConfirmed(value);
    }

    private void setAdministrativeAreaLevel2(String str) {
        str.getClass();
        this.administrativeAreaLevel2_ = str;
    }

    public static AddressBoProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static void setStreet2(AddressBoProto proto, String value) {
        proto.setStreet(value);
    }

    private void clearLabel() {
        this.label_ = getDefaultInstance().getLabel();
    }

    private void clearCity() {
        this.city_ = getDefaultInstance().getCity();
    }

    private void clearLongitude() {
        this.longitude_ = 0.0d;
    }

    public static void setId2(AddressBoProto proto, long value) {
        proto.setId(value);
    }

    public ByteString getCityBytes() {
        return ByteString.copyFromUtf8(this.city_);
    }

    private void setPostCode(String str) {
        str.getClass();
        this.postCode_ = str;
    }

    private void setPhoneNumber(String str) {
        str.getClass();
        this.phoneNumber_ = str;
    }

    private void setAdministrativeAreaLevel1Bytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.administrativeAreaLevel1_ = bytes.toStringUtf8();
    }

    private void setAdministrativeAreaLevel1(String str) {
        str.getClass();
        this.administrativeAreaLevel1_ = str;
    }

    static {
        AddressBoProto AddressBoProto = new AddressBoProto();
        DEFAULT_INSTANCE = AddressBoProto;
        GeneratedMessageLite.registerDefaultInstance(AddressBoProto.class, AddressBoProto);
    }

    private void setPhoneNumberBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.phoneNumber_ = bytes.toStringUtf8();
    }

    public static AddressBoProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public ByteString getCountryBytes() {
        return ByteString.copyFromUtf8(this.country_);
    }

    public String getCountry() {
        return this.country_;
    }

    private void clearId() {
        this.id_ = 0;
    }

    public static void setPhoneNumber22(AddressBoProto proto, String value) {
        proto.setPhoneNumber(value);
    }

    public static AddressBoProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    private void setCountryCode(String str) {
        str.getClass();
        this.countryCode_ = str;
    }

    public static Parser<AddressBoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLabelBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.label_ = bytes.toStringUtf8();
    }

    public static AddressBoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setCountryBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.country_ = bytes.toStringUtf8();
    }

    private void clearLastName() {
        this.lastName_ = getDefaultInstance().getLastName();
    }

    private void setStreetNumber(String str) {
        str.getClass();
        this.streetNumber_ = str;
    }

    public static AddressBoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddressBoProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AddressBoProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static AddressBoProto parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddressBoProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AddressBoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddressBoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AddressBoProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(AddressBoProto.defaultInstance());
        }
        public String getStreet() {
            return instance.getStreet();
        }

        public ByteString getStreetBytes() {
            return instance.getStreetBytes();
        }

        public boolean getIsConfirmed() {
            return instance.getIsConfirmed();
        }

        public double getLongitude() {
            return instance.getLongitude();
        }

        public ByteString getLabelBytes() {
            return instance.getLabelBytes();
        }

        public String getLabel() {
            return instance.getLabel();
        }

        public String getLastName() {
            return instance.getLastName();
        }

        public double getLatitude() {
            return instance.getLatitude();
        }

        public String getFirstName() {
            return instance.getFirstName();
        }

        public ByteString getPhoneNumberBytes() {
            return instance.getPhoneNumberBytes();
        }

        public String getCity() {
            return instance.getCity();
        }

        public ByteString getStreetNumberBytes() {
            return instance.getStreetNumberBytes();
        }

        public ByteString getLastNameBytes() {
            return instance.getLastNameBytes();
        }

        public long getId() {
            return instance.getId();
        }

        public String getAdditionalInfo() {
            return instance.getAdditionalInfo();
        }

        public String getAdministrativeAreaLevel2() {
            return instance.getAdministrativeAreaLevel2();
        }

        public String getStreetNumber() {
            return instance.getStreetNumber();
        }

        public ByteString getAdministrativeAreaLevel2Bytes() {
            return instance.getAdministrativeAreaLevel2Bytes();
        }

        public String getPhoneNumber() {
            return instance.getPhoneNumber();
        }

        public ByteString getAdditionalInfoBytes() {
            return instance.getAdditionalInfoBytes();
        }

        public String getAdministrativeAreaLevel1() {
            return instance.getAdministrativeAreaLevel1();
        }

        public ByteString getAdministrativeAreaLevel1Bytes() {
            return instance.getAdministrativeAreaLevel1Bytes();
        }

        public ByteString getCountryCodeBytes() {
            return instance.getCountryCodeBytes();
        }

        public ByteString getFirstNameBytes() {
            return instance.getFirstNameBytes();
        }

        public String getCountryCode() {
            return instance.getCountryCode();
        }

        public String getPostCode() {
            return instance.getPostCode();
        }

        public ByteString getPostCodeBytes() {
            return instance.getPostCodeBytes();
        }

        public ByteString getCityBytes() {
            return instance.getCityBytes();
        }

        public ByteString getCountryBytes() {
            return instance.getCountryBytes();
        }

        public String getCountry() {
            return instance.getCountry();
        }

        public Builder clearAdministrativeAreaLevel1() {
            copyOnWrite();
            instance.clearAdministrativeAreaLevel1();
            return this;
        }

        public Builder clearLatitude() {
            copyOnWrite();
            instance.clearLatitude();
            return this;
        }

        public Builder clearPhoneNumber() {
            copyOnWrite();
            instance.clearPhoneNumber();
            return this;
        }

        public Builder setAdditionalInfo(String str) {
            copyOnWrite();
            instance.setAdditionalInfo(str);
            return this;
        }

        public Builder setLatitude(double d) {
            copyOnWrite();
            instance.setLatitude(d);
            return this;
        }

        public Builder setFirstNameBytes(ByteString bytes) {
            copyOnWrite();
            instance.setFirstNameBytes(bytes);
            return this;
        }

        public Builder setAdministrativeAreaLevel2Bytes(ByteString bytes) {
            copyOnWrite();
            instance.setAdministrativeAreaLevel2Bytes(bytes);
            return this;
        }

        public Builder clearIsConfirmed() {
            copyOnWrite();
            instance.clearIsConfirmed();
            return this;
        }

        public Builder setStreetNumberBytes(ByteString bytes) {
            copyOnWrite();
            instance.setStreetNumberBytes(bytes);
            return this;
        }

        public Builder setStreet(String str) {
            copyOnWrite();
            instance.setStreet(str);
            return this;
        }

        public Builder clearFirstName() {
            copyOnWrite();
            instance.clearFirstName();
            return this;
        }

        public Builder setLongitude(double d) {
            copyOnWrite();
            instance.setLongitude(d);
            return this;
        }

        public Builder clearCountry() {
            copyOnWrite();
            instance.clearCountry();
            return this;
        }

        public Builder setLabel(String str) {
            copyOnWrite();
            instance.setLabel(str);
            return this;
        }

        public Builder setCityBytes(ByteString bytes) {
            copyOnWrite();
            instance.setCityBytes(bytes);
            return this;
        }

        public Builder setFirstName(String str) {
            copyOnWrite();
            instance.setFirstName(str);
            return this;
        }

        public Builder setId(long j) {
            copyOnWrite();
            instance.setId(j);
            return this;
        }

        public Builder setCountry(String str) {
            copyOnWrite();
            instance.setCountry(str);
            return this;
        }

        public Builder setCity(String str) {
            copyOnWrite();
            instance.setCity(str);
            return this;
        }

        public Builder setLastNameBytes(ByteString bytes) {
            copyOnWrite();
            instance.setLastNameBytes(bytes);
            return this;
        }

        public Builder setPostCodeBytes(ByteString bytes) {
            copyOnWrite();
            instance.setPostCodeBytes(bytes);
            return this;
        }

        public Builder clearStreetNumber() {
            copyOnWrite();
            instance.clearStreetNumber();
            return this;
        }

        public Builder clearPostCode() {
            copyOnWrite();
            instance.clearPostCode();
            return this;
        }

        public Builder clearAdditionalInfo() {
            copyOnWrite();
            instance.clearAdditionalInfo();
            return this;
        }

        public Builder clearAdministrativeAreaLevel2() {
            copyOnWrite();
            instance.clearAdministrativeAreaLevel2();
            return this;
        }

        public Builder setCountryCodeBytes(ByteString bytes) {
            copyOnWrite();
            instance.setCountryCodeBytes(bytes);
            return this;
        }

        public Builder setStreetBytes(ByteString bytes) {
            copyOnWrite();
            instance.setStreetBytes(bytes);
            return this;
        }

        public Builder clearStreet() {
            copyOnWrite();
            instance.clearStreet();
            return this;
        }

        public Builder clearCountryCode() {
            copyOnWrite();
            instance.clearCountryCode();
            return this;
        }

        public Builder setAdditionalInfoBytes(ByteString bytes) {
            copyOnWrite();
            instance.setAdditionalInfoBytes(bytes);
            return this;
        }

        public Builder setIsConfirmed(boolean z) {
            copyOnWrite();
            instance.setIsConfirmed(z);
            return this;
        }

        public Builder setLastName(String str) {
            copyOnWrite();
            instance.setLastName(str);
            return this;
        }

        public Builder setAdministrativeAreaLevel2(String str) {
            copyOnWrite();
            instance.setAdministrativeAreaLevel2(str);
            return this;
        }

        public Builder clearLabel() {
            copyOnWrite();
            instance.clearLabel();
            return this;
        }

        public Builder clearCity() {
            copyOnWrite();
            instance.clearCity();
            return this;
        }

        public Builder clearLongitude() {
            copyOnWrite();
            instance.clearLongitude();
            return this;
        }

        public Builder setPostCode(String str) {
            copyOnWrite();
            instance.setPostCode(str);
            return this;
        }

        public Builder setPhoneNumber(String str) {
            copyOnWrite();
            instance.setPhoneNumber(str);
            return this;
        }

        public Builder setAdministrativeAreaLevel1Bytes(ByteString bytes) {
            copyOnWrite();
            instance.setAdministrativeAreaLevel1Bytes(bytes);
            return this;
        }

        public Builder setAdministrativeAreaLevel1(String str) {
            copyOnWrite();
            instance.setAdministrativeAreaLevel1(str);
            return this;
        }

        public Builder setPhoneNumberBytes(ByteString bytes) {
            copyOnWrite();
            instance.setPhoneNumberBytes(bytes);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        public Builder setCountryCode(String str) {
            copyOnWrite();
            instance.setCountryCode(str);
            return this;
        }

        public Builder setLabelBytes(ByteString bytes) {
            copyOnWrite();
            instance.setLabelBytes(bytes);
            return this;
        }

        public Builder setCountryBytes(ByteString bytes) {
            copyOnWrite();
            instance.setCountryBytes(bytes);
            return this;
        }

        public Builder clearLastName() {
            copyOnWrite();
            instance.clearLastName();
            return this;
        }

        public Builder setStreetNumber(String str) {
            copyOnWrite();
            instance.setStreetNumber(str);
            return this;
        }

    }
}
