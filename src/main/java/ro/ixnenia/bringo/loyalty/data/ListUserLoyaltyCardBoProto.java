package ro.ixnenia.bringo.loyalty.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import loyalty.UserLoyaltyCardBoProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class ListUserLoyaltyCardBoProto extends GeneratedMessageLite<ListUserLoyaltyCardBoProto, ListUserLoyaltyCardBoProto.Builder> implements MessageLiteOrBuilder {
    private static final ListUserLoyaltyCardBoProto DEFAULT_INSTANCE = new ListUserLoyaltyCardBoProto();
    public static final int LOYALTYCARDS_FIELD_NUMBER = 1;
    private static volatile Parser<ListUserLoyaltyCardBoProto> PARSER;
    private Internal.ProtobufList<UserLoyaltyCardBoProto> loyaltyCards_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<ListUserLoyaltyCardBoProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ListUserLoyaltyCardBoProto.DEFAULT_INSTANCE);
        }
        public UserLoyaltyCardBoProto getLoyaltyCards(int index) {
            return instance.getLoyaltyCards(index);
        }

        public int getLoyaltyCardsCount() {
            return instance.getLoyaltyCardsCount();
        }

        public List<UserLoyaltyCardBoProto> getLoyaltyCardsList() {
            return instance.getLoyaltyCardsList();
        }

        public UserLoyaltyCardBoProtoOrBuilder getLoyaltyCardsOrBuilder(int index) {
            return instance.getLoyaltyCardsOrBuilder(index);
        }

        public List<? extends UserLoyaltyCardBoProtoOrBuilder> getLoyaltyCardsOrBuilderList() {
            return instance.getLoyaltyCardsOrBuilderList();
        }

        public Builder addAllLoyaltyCards(Iterable<? extends UserLoyaltyCardBoProto> values) {
            copyOnWrite();
            instance.addAllLoyaltyCards(values);
            return this;
        }

        public Builder addLoyaltyCards(int index, UserLoyaltyCardBoProto value) {
            copyOnWrite();
            instance.addLoyaltyCards(index, value);
            return this;
        }

        public Builder addLoyaltyCards(UserLoyaltyCardBoProto value) {
            copyOnWrite();
            instance.addLoyaltyCards(value);
            return this;
        }

        public Builder clearLoyaltyCards() {
            copyOnWrite();
            instance.clearLoyaltyCards();
            return this;
        }

        public Builder setLoyaltyCards(int index, UserLoyaltyCardBoProto value) {
            copyOnWrite();
            instance.setLoyaltyCards(index, value);
            return this;
        }

    }


    static {
        GeneratedMessageLite.registerDefaultInstance(ListUserLoyaltyCardBoProto.class, DEFAULT_INSTANCE);
    }

    private ListUserLoyaltyCardBoProto() {}

    // Static accessors for the private mutators.
    public static void accessAddAllLoyaltyCards(ListUserLoyaltyCardBoProto proto, ArrayList list) {
        proto.addAllLoyaltyCards(list);
    }

    public static void accessClearLoyaltyCards(ListUserLoyaltyCardBoProto proto) {
        proto.clearLoyaltyCards();
    }

    public static ListUserLoyaltyCardBoProto accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllLoyaltyCards(Iterable<? extends UserLoyaltyCardBoProto> values) {
        ensureLoyaltyCardsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.loyaltyCards_);
    }

    private void addLoyaltyCards(int index, UserLoyaltyCardBoProto value) {
        value.getClass();
        ensureLoyaltyCardsIsMutable();
        this.loyaltyCards_.add(index, value);
    }

    private void addLoyaltyCards(UserLoyaltyCardBoProto value) {
        value.getClass();
        ensureLoyaltyCardsIsMutable();
        this.loyaltyCards_.add(value);
    }

    private void clearLoyaltyCards() {
        this.loyaltyCards_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureLoyaltyCardsIsMutable() {
        Internal.ProtobufList<UserLoyaltyCardBoProto> protobufList = this.loyaltyCards_;
        if (!protobufList.isModifiable()) {
            this.loyaltyCards_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static ListUserLoyaltyCardBoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListUserLoyaltyCardBoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListUserLoyaltyCardBoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListUserLoyaltyCardBoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListUserLoyaltyCardBoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListUserLoyaltyCardBoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListUserLoyaltyCardBoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListUserLoyaltyCardBoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListUserLoyaltyCardBoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListUserLoyaltyCardBoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListUserLoyaltyCardBoProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListUserLoyaltyCardBoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListUserLoyaltyCardBoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListUserLoyaltyCardBoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ListUserLoyaltyCardBoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeLoyaltyCards(int index) {
        ensureLoyaltyCardsIsMutable();
        this.loyaltyCards_.remove(index);
    }

    private void setLoyaltyCards(int index, UserLoyaltyCardBoProto value) {
        value.getClass();
        ensureLoyaltyCardsIsMutable();
        this.loyaltyCards_.set(index, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"loyaltyCards_", UserLoyaltyCardBoProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new ListUserLoyaltyCardBoProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListUserLoyaltyCardBoProto> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Parser<ListUserLoyaltyCardBoProto> parser2;
                synchronized (ListUserLoyaltyCardBoProto.class) {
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

    public UserLoyaltyCardBoProto getLoyaltyCards(int index) {
        return this.loyaltyCards_.get(index);
    }

    public int getLoyaltyCardsCount() {
        return this.loyaltyCards_.size();
    }

    public List<UserLoyaltyCardBoProto> getLoyaltyCardsList() {
        return this.loyaltyCards_;
    }

    public UserLoyaltyCardBoProtoOrBuilder getLoyaltyCardsOrBuilder(int index) {
        return this.loyaltyCards_.get(index);
    }

    public List<? extends UserLoyaltyCardBoProtoOrBuilder> getLoyaltyCardsOrBuilderList() {
        return this.loyaltyCards_;
    }
}
