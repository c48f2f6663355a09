package font.file;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Utility class with methods related to dealing with font files.
 */
public final class FontFileUtils {

    /** Closes 'closeable', ignoring any checked exceptions. Does nothing if 'closeable' is null. */
    public static void closeQuietly(Closeable closeable) {
        // Only IOException is swallowed; unchecked exceptions thrown by close still propagate.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /** Reads contents of 'resources' from given 'id', writing them into 'file'. */
    public static boolean copyRawResourceToFile(
        File file,
        Resources resources,
        int id) {
        InputStream in = null;
        try {
            in = resources.openRawResource(id);
            return writeStreamToFile(file, in);
        } finally {
            // in stays null if openRawResource throws, and closeQuietly accepts null.
            closeQuietly(in);
        }
    }

    /** Copies contents of 'fromInputStream' to 'file'. Returns false if an I/O error occurs. */
    public static boolean writeStreamToFile(
            File file,
            InputStream fromInputStream) {
        // Lets this run on a thread whose StrictMode policy forbids disk writes; the previous
        // policy is restored in the finally block.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;
        boolean success = false;
        try {
            // Passing false truncates, so any earlier contents of 'file' are replaced.
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen;
            while ((readLen = fromInputStream.read(buffer)) != -1) {
                // Writes only readLen bytes, because a read may fill just part of the buffer.
                out.write(buffer, 0, readLen);
            }
            success = true;
        } catch (IOException e) {
            // On failure, 'file' may be left partly written.
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
        } finally {
            closeQuietly(out);
            // Runs after close, so closing the stream also happens under the relaxed policy.
            StrictMode.setThreadPolicy(oldPolicy);
        }
        return success;
    }

    /**
     * Creates a new empty temp file in the cache dir of 'context'. Returns null if there is no cache
     * dir or no file could be created.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }

        // Pid and tid keep candidates from different threads apart. For example, pid 1234 and tid
        // 56 give names .font1234-56-0 through .font1234-56-99.
        final String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        // Check a maximum of 100 files.
        for (int count = 0; count < 100; ++count) {
            File file = new File(cacheDir, prefix + count);
            try {
                // createNewFile returns false when the name already exists, so taken names are
                // skipped rather than overwritten.
                boolean isCreatedNewFile = file.createNewFile();
                if (isCreatedNewFile) {
                    return file;
                }
            } catch (IOException e) {
                // Try the next name
            }
        }
        // Reached once all 100 names are taken or have failed.
        return null;
    }

    /** Map a font file to a MappedByteBuffer. This function reads the uri using the contentResolver. */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        // Both the descriptor and the stream are closed on return, but the returned mapping stays
        // valid after its channel closes.
        try (ParcelFileDescriptor pfd =
                     context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd != null) {
                try (FileInputStream inputStream =
                             new FileInputStream(pfd.getFileDescriptor())) {
                    FileChannel fileChannel = inputStream.getChannel();
                    long size = fileChannel.size();
                    MappedByteBuffer buffer =
                            fileChannel.map(FileChannel.MapMode.READ_ONLY, 0 /* offset */, size);
                    return buffer;
                }
            }
        } catch (IOException e) {
            // I/O errors, including a failed open, return null without logging.
            return null;
        }
        return null;
    }
}
