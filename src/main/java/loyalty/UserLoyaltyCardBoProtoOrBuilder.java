/*
 * Read accessors of a protobuf message: an id, a barcode as text or UTF-8 bytes, and a nested
 * loyalty card.
 */
package loyalty;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import ro.ixnenia.bringo.loyalty.data.LoyaltyCardBoProto;

public interface UserLoyaltyCardBoProtoOrBuilder extends MessageLiteOrBuilder {
    int getId();

    String getBarcode();

    ByteString getBarcodeBytes();

    /**
     * getLoyaltyCard gives the default instance when this is false.
     */
    boolean hasLoyaltyCard();

    LoyaltyCardBoProto getLoyaltyCard();
}
