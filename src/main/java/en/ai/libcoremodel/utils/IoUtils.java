/*
 * Stream helpers that read an InputStream fully into a String or write a String to an
 * OutputStream. Each closes its stream when done through closeQuietly, which logs close failures
 * instead of throwing.
 */
package en.ai.libcoremodel.utils;

import com.blankj.utilcode.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {
    /**
     * Returns true in every case, even when close throws; a null argument is ignored.
     */
    public static boolean closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtils.e(e);
            }
        }
        return true;
    }

    public static String readToString(InputStream inputStream) {
        try {
            // Reads 1024-byte chunks until read returns -1, then decodes the bytes with the
            // platform default charset.
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return bytes.toString();
                }
                bytes.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Returns the text ERROR instead of throwing, after printing the stack trace.
            return "ERROR";
        } finally {
            // Runs on both success and failure, so the caller's stream is always closed
            // afterwards.
            closeQuietly(inputStream);
        }
    }

    public static void writeString(OutputStream outputStream, String str) {
        try {
            // A null str writes nothing but still closes the stream; getBytes uses the platform
            // default charset.
            if (str != null) {
                outputStream.write(str.getBytes());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(outputStream);
        }
    }
}
