package ro.ixnenia.bringo.account.data.profile;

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

public final class AuthPlatformProviderProto
        extends GeneratedMessageLite<AuthPlatformProviderProto, AuthPlatformProviderProto.Builder>
        implements MessageLiteOrBuilder {

    /* ── field number ─────────────────────────────────────────────────────────── */
    public  static final int NAME_FIELD_NUMBER = 1;

    /* ── fields ──────────────────────────────────────────────────────────────── */
    private String name_ = "";

    public String getName()  { return name_; }
    public   ByteString getNameBytes() { return ByteString.copyFromUtf8(name_); }

    private void setName(String v) { if (v == null) throw new NullPointerException(); name_ = v; }

    private void clearName() { name_ = getDefaultInstance().getName(); }

    private void setNameBytes(ByteString v) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(v);
        name_ = v.toStringUtf8();
    }

    public static void assignName(AuthPlatformProviderProto proto, String name) {
        proto.setName(name);
    }

    /* ── builder ─────────────────────────────────────────────────────────────── */
    public static final class Builder
            extends GeneratedMessageLite.Builder<AuthPlatformProviderProto, Builder>
            implements MessageLiteOrBuilder {
        public Builder() { super(AuthPlatformProviderProto.defaultInstance()); }

        public String getName() { return instance.getName(); }

        // Copies the message on first write, then sets the name on it.
        public void setName(String value) {
            copyOnWrite();
            instance.setName(value);
        }
    }

    /* ── factory ─────────────────────────────────────────────────────────────── */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object a, Object b) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"name_"});
            case 3: return new AuthPlatformProviderProto();
            case 4: return new Builder();
            case 5: return DEFAULT_INSTANCE;
            case 6:
                Parser<AuthPlatformProviderProto> p = PARSER;
                if (p == null) {
                    synchronized (AuthPlatformProviderProto.class) {
                        p = PARSER;
                        if (p == null) { p = PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE); }
                    }
                }
                return p;
            default: throw new UnsupportedOperationException();
        }
    }

    /* ── statics ─────────────────────────────────────────────────────────────── */
    private static volatile Parser<AuthPlatformProviderProto> PARSER;
    private static final AuthPlatformProviderProto DEFAULT_INSTANCE;
    static {
        AuthPlatformProviderProto p = new AuthPlatformProviderProto();
        GeneratedMessageLite.registerDefaultInstance(AuthPlatformProviderProto.class, p);
        DEFAULT_INSTANCE = p;
    }

    private AuthPlatformProviderProto() {}

    public static AuthPlatformProviderProto defaultInstance() { return DEFAULT_INSTANCE; }
    public static AuthPlatformProviderProto getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Builder                   newBuilder()                { return DEFAULT_INSTANCE.createBuilder(); }
    public static Builder                   newBuilder(AuthPlatformProviderProto p) {return DEFAULT_INSTANCE.createBuilder(p); }
    public static AuthPlatformProviderProto parseFrom(ByteString d)              throws InvalidProtocolBufferException { return parseFrom(DEFAULT_INSTANCE, d); }
    public static AuthPlatformProviderProto parseFrom(ByteString d,
                                                      ExtensionRegistryLite r)           throws InvalidProtocolBufferException { return parseFrom(DEFAULT_INSTANCE, d, r); }
    public static AuthPlatformProviderProto parseFrom(byte[] d)           throws InvalidProtocolBufferException { return parseFrom(DEFAULT_INSTANCE, d); }
    public static AuthPlatformProviderProto parseFrom(byte[] d,
                                                      ExtensionRegistryLite r)           throws InvalidProtocolBufferException { return parseFrom(DEFAULT_INSTANCE, d, r); }
    public static AuthPlatformProviderProto parseFrom(InputStream i)      throws IOException { return parseFrom(DEFAULT_INSTANCE, i); }
    public static AuthPlatformProviderProto parseFrom(InputStream i,
                                                      ExtensionRegistryLite r)        throws IOException { return parseFrom(DEFAULT_INSTANCE, i, r); }
    public static AuthPlatformProviderProto parseFrom(CodedInputStream s)            throws IOException { return parseFrom(DEFAULT_INSTANCE, s); }
    public static AuthPlatformProviderProto parseFrom(CodedInputStream s,
                                                      ExtensionRegistryLite r)        throws IOException { return parseFrom(DEFAULT_INSTANCE, s, r); }
    public static AuthPlatformProviderProto parseFrom(ByteBuffer b)       throws InvalidProtocolBufferException { return parseFrom(DEFAULT_INSTANCE, b); }
    public static AuthPlatformProviderProto parseFrom(ByteBuffer b,
                                                      ExtensionRegistryLite r)        throws InvalidProtocolBufferException { return parseFrom(DEFAULT_INSTANCE, b, r); }
    public static AuthPlatformProviderProto parseDelimitedFrom(InputStream i) throws IOException { return parseDelimitedFrom(DEFAULT_INSTANCE, i); }
    public static AuthPlatformProviderProto parseDelimitedFrom(InputStream i,
                                                               ExtensionRegistryLite r) throws IOException { return parseDelimitedFrom(DEFAULT_INSTANCE, i, r); }
    public static Parser<AuthPlatformProviderProto> parser() { return DEFAULT_INSTANCE.getParserForType(); }
}
