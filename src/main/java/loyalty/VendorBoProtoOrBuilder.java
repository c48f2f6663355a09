/*
 * Read accessors of a protobuf message: an id, a name and a code as text or UTF-8 bytes, and a
 * nested image.
 */
package loyalty;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import ro.ixnenia.bringo.loyalty.data.ImageBoProto;

public interface VendorBoProtoOrBuilder extends MessageLiteOrBuilder {
    int getId();

    String getName();

    ByteString getNameBytes();

    String getCode();

    ByteString getCodeBytes();

    /**
     * getImage gives the default instance when this is false.
     */
    boolean hasImage();

    ImageBoProto getImage();
}
