/*
 * Downloads a request within a timeout, reporting progress to a callback; it may throw cache, MD5,
 * unzip or I/O errors.
 */
package app.diskcache;

import com.bytedance.speech.CacheEditorException;
import com.bytedance.speech.Md5MismatchException;
import com.bytedance.speech.UnzipException;

import java.io.IOException;

public interface Downloader {
	String download(DownloadRequest request, long timeoutMs, Callback callback) throws CacheEditorException, Md5MismatchException, UnzipException, IOException;
}
