/*
 * Read accessors of a protobuf message with a code and a next ask time.
 */
package loyalty;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LoyaltyVendorAskAddBoProtoOrBuilder extends MessageLiteOrBuilder {
    String getCode();

    ByteString getCodeBytes();

    long getNextAskTime();
}
