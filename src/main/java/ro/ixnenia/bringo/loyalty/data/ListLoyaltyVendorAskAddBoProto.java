package ro.ixnenia.bringo.loyalty.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import loyalty.LoyaltyVendorAskAddBoProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ListLoyaltyVendorAskAddBoProto extends GeneratedMessageLite<ListLoyaltyVendorAskAddBoProto, ListLoyaltyVendorAskAddBoProto.Builder> implements MessageLiteOrBuilder {
    public static final int ASKEDVENDORS_FIELD_NUMBER = 1;
    private static final ListLoyaltyVendorAskAddBoProto DEFAULT_INSTANCE;
    private static volatile Parser<ListLoyaltyVendorAskAddBoProto> PARSER;
    private Internal.ProtobufList<LoyaltyVendorAskAddBoProto> askedVendors_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<ListLoyaltyVendorAskAddBoProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ListLoyaltyVendorAskAddBoProto.defaultInstance());
        }
        public List<LoyaltyVendorAskAddBoProto> getAskedVendorsList() {
            return instance.getAskedVendorsList();
        }

        public List<? extends LoyaltyVendorAskAddBoProtoOrBuilder> getAskedVendorsOrBuilderList() {
            return instance.getAskedVendorsOrBuilderList();
        }

        public int getAskedVendorsCount() {
            return instance.getAskedVendorsCount();
        }

        public LoyaltyVendorAskAddBoProto getAskedVendors(int index) {
            return instance.getAskedVendors(index);
        }

        public LoyaltyVendorAskAddBoProtoOrBuilder getAskedVendorsOrBuilder(int index) {
            return instance.getAskedVendorsOrBuilder(index);
        }

        public Builder setAskedVendors(int index, LoyaltyVendorAskAddBoProto value) {
            copyOnWrite();
            instance.setAskedVendors(index, value);
            return this;
        }

        public Builder addAskedVendors(LoyaltyVendorAskAddBoProto value) {
            copyOnWrite();
            instance.addAskedVendors(value);
            return this;
        }

        public Builder addAskedVendors(int index, LoyaltyVendorAskAddBoProto value) {
            copyOnWrite();
            instance.addAskedVendors(index, value);
            return this;
        }

        public Builder addAllAskedVendors(Iterable<? extends LoyaltyVendorAskAddBoProto> values) {
            copyOnWrite();
            instance.addAllAskedVendors(values);
            return this;
        }

        public Builder clearAskedVendors() {
            copyOnWrite();
            instance.clearAskedVendors();
            return this;
        }


    }

    private ListLoyaltyVendorAskAddBoProto() {
    }

    static {
        ListLoyaltyVendorAskAddBoProto listLoyaltyVendorAskAddBoProto = new ListLoyaltyVendorAskAddBoProto();
        DEFAULT_INSTANCE = listLoyaltyVendorAskAddBoProto;
        GeneratedMessageLite.registerDefaultInstance(ListLoyaltyVendorAskAddBoProto.class, listLoyaltyVendorAskAddBoProto);
    }

    // Static entry points to the private mutators, private like them: a built message or the shared
    // default instance must not be changed from outside; the Builder copies before it changes one.
    private static void addAskedVendorsTo(ListLoyaltyVendorAskAddBoProto proto, LoyaltyVendorAskAddBoProto value) {
        proto.addAskedVendors(value);
    }

    private static void setAskedVendorsOf(ListLoyaltyVendorAskAddBoProto proto, int index, LoyaltyVendorAskAddBoProto value) {
        proto.setAskedVendors(index, value);
    }

    public static ListLoyaltyVendorAskAddBoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListLoyaltyVendorAskAddBoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<LoyaltyVendorAskAddBoProto> getAskedVendorsList() {
        return this.askedVendors_;
    }

    public List<? extends LoyaltyVendorAskAddBoProtoOrBuilder> getAskedVendorsOrBuilderList() {
        return this.askedVendors_;
    }

    public int getAskedVendorsCount() {
        return this.askedVendors_.size();
    }

    public LoyaltyVendorAskAddBoProto getAskedVendors(int index) {
        return this.askedVendors_.get(index);
    }

    public LoyaltyVendorAskAddBoProtoOrBuilder getAskedVendorsOrBuilder(int index) {
        return this.askedVendors_.get(index);
    }

    private void ensureAskedVendorsIsMutable() {
        if (!this.askedVendors_.isModifiable()) {
            this.askedVendors_ = GeneratedMessageLite.mutableCopy(this.askedVendors_);
        }
    }

    private void setAskedVendors(int index, LoyaltyVendorAskAddBoProto value) {
        value.getClass();
        ensureAskedVendorsIsMutable();
        this.askedVendors_.set(index, value);
    }

    private void addAskedVendors(LoyaltyVendorAskAddBoProto value) {
        value.getClass();
        ensureAskedVendorsIsMutable();
        this.askedVendors_.add(value);
    }

    private void addAskedVendors(int index, LoyaltyVendorAskAddBoProto value) {
        value.getClass();
        ensureAskedVendorsIsMutable();
        this.askedVendors_.add(index, value);
    }

    private void addAllAskedVendors(Iterable<? extends LoyaltyVendorAskAddBoProto> values) {
        ensureAskedVendorsIsMutable();
        AbstractMessageLite.addAll(values, this.askedVendors_);
    }

    private void clearAskedVendors() {
        this.askedVendors_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeAskedVendors(int index) {
        ensureAskedVendorsIsMutable();
        this.askedVendors_.remove(index);
    }

    public static ListLoyaltyVendorAskAddBoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListLoyaltyVendorAskAddBoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListLoyaltyVendorAskAddBoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListLoyaltyVendorAskAddBoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListLoyaltyVendorAskAddBoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListLoyaltyVendorAskAddBoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListLoyaltyVendorAskAddBoProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListLoyaltyVendorAskAddBoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListLoyaltyVendorAskAddBoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListLoyaltyVendorAskAddBoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListLoyaltyVendorAskAddBoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListLoyaltyVendorAskAddBoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListLoyaltyVendorAskAddBoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ListLoyaltyVendorAskAddBoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"askedVendors_", LoyaltyVendorAskAddBoProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new ListLoyaltyVendorAskAddBoProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListLoyaltyVendorAskAddBoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ListLoyaltyVendorAskAddBoProto.class) {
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
}
