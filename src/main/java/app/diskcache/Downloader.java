package app.diskcache;

import com.bytedance.speech.p5_2;
import com.bytedance.speech.r5_2;
import com.bytedance.speech.w1_2;

import java.io.IOException;

public interface Downloader {
	/**
	 * Blocks until it finishes and can throw several checked exceptions besides IOException.
	 */
	String download(DownloadRequest request, long timeoutMs, Callback callback) throws p5_2, r5_2, w1_2, IOException;
}
