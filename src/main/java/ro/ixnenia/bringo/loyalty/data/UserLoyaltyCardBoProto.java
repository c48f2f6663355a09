package ro.ixnenia.bringo.loyalty.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import loyalty.UserLoyaltyCardBoProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserLoyaltyCardBoProto extends GeneratedMessageLite<UserLoyaltyCardBoProto, UserLoyaltyCardBoProto.Builder>
        implements UserLoyaltyCardBoProtoOrBuilder {
    public static final int BARCODE_FIELD_NUMBER = 2;
    private static final UserLoyaltyCardBoProto DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LOYALTYCARD_FIELD_NUMBER = 3;
    private static volatile Parser<UserLoyaltyCardBoProto> PARSER;
    private String barcode_ = "";
    private int bitField0_;
    private int id_;
    private LoyaltyCardBoProto loyaltyCard_;

    private UserLoyaltyCardBoProto() {
    }

    private void clearBarcode() {
        this.barcode_ = getDefaultInstance().getBarcode();
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearLoyaltyCard() {
        this.loyaltyCard_ = null;
        this.bitField0_ &= -2;
    }

    public static UserLoyaltyCardBoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLoyaltyCard(LoyaltyCardBoProto value) {
        value.getClass();
        LoyaltyCardBoProto loyaltyCardBoProto = this.loyaltyCard_;
        if (loyaltyCardBoProto == null || loyaltyCardBoProto == LoyaltyCardBoProto.getDefaultInstance()) {
            this.loyaltyCard_ = value;
        } else {
            this.loyaltyCard_ = (LoyaltyCardBoProto) ((GeneratedMessageLite.Builder) LoyaltyCardBoProto.newBuilder(this.loyaltyCard_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserLoyaltyCardBoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLoyaltyCardBoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserLoyaltyCardBoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBarcode(String value) {
        value.getClass();
        this.barcode_ = value;
    }

    private void setBarcodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.barcode_ = value.toStringUtf8();
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void setLoyaltyCard(LoyaltyCardBoProto value) {
        value.getClass();
        this.loyaltyCard_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"bitField0_", "id_", "barcode_", "loyaltyCard_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0208\u0003\u1009\0", objects);
            }
            case 3:
                return new UserLoyaltyCardBoProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<UserLoyaltyCardBoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserLoyaltyCardBoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getBarcode() {
        return this.barcode_;
    }

    public ByteString getBarcodeBytes() {
        return ByteString.copyFromUtf8(this.barcode_);
    }

    public int getId() {
        return this.id_;
    }

    public LoyaltyCardBoProto getLoyaltyCard() {
        LoyaltyCardBoProto loyaltyCardBoProto = this.loyaltyCard_;
        return loyaltyCardBoProto == null ? LoyaltyCardBoProto.getDefaultInstance() : loyaltyCardBoProto;
    }

    public boolean hasLoyaltyCard() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserLoyaltyCardBoProto, Builder>
            implements UserLoyaltyCardBoProtoOrBuilder {
        public Builder() {
            super(UserLoyaltyCardBoProto.defaultInstance());
        }

        @Override
        public int getId() {
            return instance.getId();
        }

        @Override
        public String getBarcode() {
            return instance.getBarcode();
        }

        @Override
        public ByteString getBarcodeBytes() {
            return instance.getBarcodeBytes();
        }

        @Override
        public boolean hasLoyaltyCard() {
            return instance.hasLoyaltyCard();
        }

        @Override
        public LoyaltyCardBoProto getLoyaltyCard() {
            return instance.getLoyaltyCard();
        }
        public Builder clearBarcode() {
            copyOnWrite();
            instance.clearBarcode();
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        public Builder clearLoyaltyCard() {
            copyOnWrite();
            instance.clearLoyaltyCard();
            return this;
        }

        public Builder mergeLoyaltyCard(LoyaltyCardBoProto value) {
            copyOnWrite();
            instance.mergeLoyaltyCard(value);
            return this;
        }

        public Builder setBarcode(String value) {
            copyOnWrite();
            instance.setBarcode(value);
            return this;
        }

        public Builder setBarcodeBytes(ByteString value) {
            copyOnWrite();
            instance.setBarcodeBytes(value);
            return this;
        }

        public Builder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setLoyaltyCard(LoyaltyCardBoProto value) {
            copyOnWrite();
            instance.setLoyaltyCard(value);
            return this;
        }

    }

    public static UserLoyaltyCardBoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserLoyaltyCardBoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserLoyaltyCardBoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserLoyaltyCardBoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserLoyaltyCardBoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserLoyaltyCardBoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserLoyaltyCardBoProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLoyaltyCardBoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserLoyaltyCardBoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLoyaltyCardBoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(UserLoyaltyCardBoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        UserLoyaltyCardBoProto userLoyaltyCardBoProto = new UserLoyaltyCardBoProto();
        DEFAULT_INSTANCE = userLoyaltyCardBoProto;
        GeneratedMessageLite.registerDefaultInstance(UserLoyaltyCardBoProto.class, userLoyaltyCardBoProto);
    }

    public static void assignId(int id, UserLoyaltyCardBoProto message) {
        message.setId(id);
    }

    public static void assignBarcode(UserLoyaltyCardBoProto message, String val) {
        message.setBarcode(val);
    }

    public static void assignLoyaltyCard(UserLoyaltyCardBoProto message, LoyaltyCardBoProto val) {
        message.setLoyaltyCard(val);
    }

    public static UserLoyaltyCardBoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
