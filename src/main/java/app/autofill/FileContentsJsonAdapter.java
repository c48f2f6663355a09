/*
 * Parses one JSON object into a ReportFile. It reads a string "filename" and a Base64 string
 * "contents", which it decodes to bytes, and skips any other key. If either key is missing, it
 * throws an IllegalStateException that names the missing key. The class also holds a static cast
 * to ContentCaptureSession.
 */
package app.autofill;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;

import app.reports.model.ReportFile;
import app.reports.serialization.ReportJsonParser;

public final class FileContentsJsonAdapter implements ReportJsonParser.ObjectParser {
    public static final android.view.contentcapture.ContentCaptureSession toContentCaptureSession(Object obj) {
        return (android.view.contentcapture.ContentCaptureSession) obj;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        reader.beginObject();
        String filename = null;
        byte[] contents = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("filename")) {
                filename = reader.nextString();
                if (filename == null) {
                    throw new NullPointerException("Null filename");
                }
            } else if (name.equals("contents")) {
                // Decodes with NO_WRAP. Malformed Base64 makes Base64.decode throw
                // IllegalArgumentException.
                contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                if (contents == null) {
                    throw new NullPointerException("Null contents");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (filename != null && contents != null) {
            return new ReportFile(filename, contents);
        }
        // Example: an object with only "filename" gives the message "Missing required properties:
        // contents". With neither key, both names follow, each after a space.
        StringBuilder builder = new StringBuilder();
        if (filename == null) {
            builder.append(" filename");
        }
        if (contents == null) {
            builder.append(" contents");
        }
        throw new IllegalStateException(AutofillIds.concatWithBuilder("Missing required properties:", builder));
    }
}
