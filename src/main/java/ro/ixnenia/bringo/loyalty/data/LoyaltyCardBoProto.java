package ro.ixnenia.bringo.loyalty.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import loyalty.VendorBoProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class LoyaltyCardBoProto extends GeneratedMessageLite<LoyaltyCardBoProto, LoyaltyCardBoProto.Builder> implements MessageLiteOrBuilder {
    private static final LoyaltyCardBoProto DEFAULT_INSTANCE = new LoyaltyCardBoProto();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGE_FIELD_NUMBER = 4;
    public static final int LOYALTYCARDBARCODETYPE_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<LoyaltyCardBoProto> PARSER;
    public static final int VENDORS_FIELD_NUMBER = 5;
    private int bitField0_;
    private int id_;
    private ImageBoProto image_;
    private String name_ = "";
    private String loyaltyCardBarcodeType_ = "";
    private Internal.ProtobufList<VendorBoProto> vendors_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<LoyaltyCardBoProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(LoyaltyCardBoProto.DEFAULT_INSTANCE);
        }
        public int getId() {
            return instance.getId();
        }

        public ImageBoProto getImage() {
            return instance.getImage();
        }

        public String getLoyaltyCardBarcodeType() {
            return instance.getLoyaltyCardBarcodeType();
        }

        public ByteString getLoyaltyCardBarcodeTypeBytes() {
            return instance.getLoyaltyCardBarcodeTypeBytes();
        }

        public String getName() {
            return instance.getName();
        }

        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        public VendorBoProto getVendors(int index) {
            return instance.getVendors(index);
        }

        public int getVendorsCount() {
            return instance.getVendorsCount();
        }

        public List<VendorBoProto> getVendorsList() {
            return instance.getVendorsList();
        }

        public VendorBoProtoOrBuilder getVendorsOrBuilder(int index) {
            return instance.getVendorsOrBuilder(index);
        }

        public List<? extends VendorBoProtoOrBuilder> getVendorsOrBuilderList() {
            return instance.getVendorsOrBuilderList();
        }

        public boolean hasImage() {
            return instance.hasImage();
        }

        public Builder addAllVendors(Iterable<? extends VendorBoProto> values) {
            copyOnWrite();
            instance.addAllVendors(values);
            return this;
        }

        public Builder addVendors(int index, VendorBoProto value) {
            copyOnWrite();
            instance.addVendors(index, value);
            return this;
        }

        public Builder addVendors(VendorBoProto value) {
            copyOnWrite();
            instance.addVendors(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        public Builder clearImage() {
            copyOnWrite();
            instance.clearImage();
            return this;
        }

        public Builder clearLoyaltyCardBarcodeType() {
            copyOnWrite();
            instance.clearLoyaltyCardBarcodeType();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        public Builder clearVendors() {
            copyOnWrite();
            instance.clearVendors();
            return this;
        }

        public Builder mergeImage(ImageBoProto value) {
            copyOnWrite();
            instance.mergeImage(value);
            return this;
        }

        public Builder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setImage(ImageBoProto value) {
            copyOnWrite();
            instance.setImage(value);
            return this;
        }

        public Builder setLoyaltyCardBarcodeType(String value) {
            copyOnWrite();
            instance.setLoyaltyCardBarcodeType(value);
            return this;
        }

        public Builder setLoyaltyCardBarcodeTypeBytes(ByteString value) {
            copyOnWrite();
            instance.setLoyaltyCardBarcodeTypeBytes(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        public Builder setVendors(int index, VendorBoProto value) {
            copyOnWrite();
            instance.setVendors(index, value);
            return this;
        }

    }


    static {
        GeneratedMessageLite.registerDefaultInstance(LoyaltyCardBoProto.class, DEFAULT_INSTANCE);
    }

    private LoyaltyCardBoProto() {}

    // Static accessors for the private mutators.
    public static void accessAddAllVendors(LoyaltyCardBoProto proto, ArrayList list) {
        proto.addAllVendors(list);
    }

    public static void accessSetId(LoyaltyCardBoProto proto, int id) {
        proto.setId(id);
    }

    public static void accessSetImage(LoyaltyCardBoProto proto, ImageBoProto image) {
        proto.setImage(image);
    }

    public static void accessSetLoyaltyCardBarcodeType(LoyaltyCardBoProto proto, String barcodeType) {
        proto.setLoyaltyCardBarcodeType(barcodeType);
    }

    public static void accessSetName(LoyaltyCardBoProto proto, String name) {
        proto.setName(name);
    }

    public static LoyaltyCardBoProto accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllVendors(Iterable<? extends VendorBoProto> values) {
        ensureVendorsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.vendors_);
    }

    private void addVendors(int index, VendorBoProto value) {
        value.getClass();
        ensureVendorsIsMutable();
        this.vendors_.add(index, value);
    }

    private void addVendors(VendorBoProto value) {
        value.getClass();
        ensureVendorsIsMutable();
        this.vendors_.add(value);
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearImage() {
        this.image_ = null;
        this.bitField0_ &= -2;
    }

    private void clearLoyaltyCardBarcodeType() {
        this.loyaltyCardBarcodeType_ = getDefaultInstance().getLoyaltyCardBarcodeType();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearVendors() {
        this.vendors_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureVendorsIsMutable() {
        Internal.ProtobufList<VendorBoProto> protobufList = this.vendors_;
        if (!protobufList.isModifiable()) {
            this.vendors_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static LoyaltyCardBoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeImage(ImageBoProto value) {
        value.getClass();
        ImageBoProto imageBoProto = this.image_;
        if (imageBoProto != null && imageBoProto != ImageBoProto.getDefaultInstance()) {
            this.image_ = ImageBoProto.newBuilder(this.image_).mergeFrom(value).buildPartial();
        } else {
            this.image_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LoyaltyCardBoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LoyaltyCardBoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoyaltyCardBoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoyaltyCardBoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoyaltyCardBoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoyaltyCardBoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoyaltyCardBoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoyaltyCardBoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoyaltyCardBoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoyaltyCardBoProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoyaltyCardBoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoyaltyCardBoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoyaltyCardBoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<LoyaltyCardBoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeVendors(int index) {
        ensureVendorsIsMutable();
        this.vendors_.remove(index);
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void setImage(ImageBoProto value) {
        value.getClass();
        this.image_ = value;
        this.bitField0_ |= 1;
    }

    private void setLoyaltyCardBarcodeType(String value) {
        value.getClass();
        this.loyaltyCardBarcodeType_ = value;
    }

    private void setLoyaltyCardBarcodeTypeBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.loyaltyCardBarcodeType_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setVendors(int index, VendorBoProto value) {
        value.getClass();
        ensureVendorsIsMutable();
        this.vendors_.set(index, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "id_", "name_", "loyaltyCardBarcodeType_", "image_", "vendors_", VendorBoProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u1009\u0000\u0005\u001b", objects);
            case 3:
                return new LoyaltyCardBoProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<LoyaltyCardBoProto> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Parser<LoyaltyCardBoProto> parser2;
                synchronized (LoyaltyCardBoProto.class) {
                    parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getId() {
        return this.id_;
    }

    public ImageBoProto getImage() {
        ImageBoProto imageBoProto = this.image_;
        return imageBoProto == null ? ImageBoProto.getDefaultInstance() : imageBoProto;
    }

    public String getLoyaltyCardBarcodeType() {
        return this.loyaltyCardBarcodeType_;
    }

    public ByteString getLoyaltyCardBarcodeTypeBytes() {
        return ByteString.copyFromUtf8(this.loyaltyCardBarcodeType_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public VendorBoProto getVendors(int index) {
        return this.vendors_.get(index);
    }

    public int getVendorsCount() {
        return this.vendors_.size();
    }

    public List<VendorBoProto> getVendorsList() {
        return this.vendors_;
    }

    public VendorBoProtoOrBuilder getVendorsOrBuilder(int index) {
        return this.vendors_.get(index);
    }

    public List<? extends VendorBoProtoOrBuilder> getVendorsOrBuilderList() {
        return this.vendors_;
    }

    public boolean hasImage() {
        return (this.bitField0_ & 1) != 0;
    }
}
