/*
 * Records the microphone on a background thread into a WAV file at a fixed path. startRecording
 * opens an AudioRecord and starts the thread. The thread reserves the header, appends raw 16-bit
 * mono samples, and keeps its output from running ahead of real time. stopRecording clears the
 * shared volatile state that ends the loop, then waits for the thread. The thread writes the
 * header with the final sizes and releases the recorder. Each recording truncates and rewrites the
 * file.
 */
package en.ai.libcoremodel.manage.recoder;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone as 16 kHz mono PCM into a WAV file at the given path. startRecording
 * starts a thread that writes the samples; stopRecording ends it and returns once the file is
 * complete (header with the final sizes included), so the file can be used right after.
 */
public class WaveRecorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Size of the standard PCM WAV header; this many zero bytes are reserved first and later
     * overwritten.
     */
    private static final int HEADER_SIZE = 44;

    private final String filePath;
    /**
     * Volatile because the caller's thread writes it in stopRecording while the record thread
     * reads it on every loop pass.
     */
    private volatile RecorderState state = RecorderState.STOP;
    private AudioRecord audioRecord;
    private Thread recordThread;

    public WaveRecorder(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    @SuppressLint("MissingPermission")
    public void startRecording() {
        // A second start during a recording is ignored rather than opening another recorder.
        if (state == RecorderState.RECORDING) {
            return;
        }
        // At least 100 ms of audio per read.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), SAMPLE_RATE / 10 * 2);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        state = RecorderState.RECORDING;
        recordThread = new Thread(() -> writeAudio(bufferSize), "WaveRecorder");
        recordThread.start();
    }

    public void stopRecording() {
        if (state != RecorderState.RECORDING) {
            return;
        }
        state = RecorderState.STOP;
        try {
            // Waiting here means the header and the release have finished before the caller uses
            // the file.
            recordThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; on this path the file may not be finished yet.
            Thread.currentThread().interrupt();
        }
    }

    private void writeAudio(int bufferSize) {
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Truncates anything left at the path, so a shorter recording carries no tail from an
            // earlier one.
            out.setLength(0);
            out.write(new byte[HEADER_SIZE]);
            long dataSize = 0;
            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                audioRecord.startRecording();
                byte[] buffer = new byte[bufferSize];
                long start = SystemClock.elapsedRealtime();
                while (state == RecorderState.RECORDING) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    // A negative count is an AudioRecord error code, which ends the recording with
                    // whatever data was already written.
                    if (read < 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    dataSize += read;
                    // A recording holds no more audio than the time it lasted.
                    long aheadMs = dataSize * 1000 / byteRate() - (SystemClock.elapsedRealtime() - start);
                    if (aheadMs > 0) {
                        SystemClock.sleep(aheadMs);
                    }
                }
                audioRecord.stop();
            } else {
                LogUtils.e("WaveRecorder: the microphone could not be opened");
            }
            // Runs on the failed-microphone path too, which leaves a valid WAV with dataSize 0.
            out.seek(0);
            out.write(header(dataSize));
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
        } finally {
            // Releases on every path, errors included; each startRecording builds a new
            // AudioRecord.
            audioRecord.release();
        }
    }

    private static int byteRate() {
        return SAMPLE_RATE * WaveConfigKt.bitPerSample(ENCODING) / 8;
    }

    /**
     * The 44-byte RIFF/WAVE header of a mono PCM file with dataSize bytes of samples.
     */
    private static byte[] header(long dataSize) {
        int bits = WaveConfigKt.bitPerSample(ENCODING);
        int channels = 1;
        byte[] h = new byte[HEADER_SIZE];
        putAscii(h, 0, "RIFF");
        // RIFF chunk size is the file length minus 8: 44 - 8 = 36 header bytes plus the data. The
        // int casts keep only the low 32 bits.
        putInt(h, 4, (int) (dataSize + 36));
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        // The fmt chunk body is 16 bytes, and format tag 1 means uncompressed PCM.
        putInt(h, 16, 16);
        putShort(h, 20, 1);
        putShort(h, 22, channels);
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, SAMPLE_RATE * channels * bits / 8);
        // Block align is the bytes per sample frame: 1 channel * 16 bits / 8 = 2.
        putShort(h, 32, channels * bits / 8);
        putShort(h, 34, bits);
        putAscii(h, 36, "data");
        putInt(h, 40, (int) dataSize);
        return h;
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    /**
     * Little-endian, lowest byte first, as RIFF requires; putShort uses the same order.
     */
    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }
}
