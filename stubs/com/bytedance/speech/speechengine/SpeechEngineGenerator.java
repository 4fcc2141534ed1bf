/*
 * Stand-in for com.bytedance.speech.speechengine.SpeechEngineGenerator of the ByteDance speech
 * engine SDK (not served). The speech service can't be reached, so the engine it hands out
 * synthesizes locally: each letter or CJK character of the text becomes a short voiced tone whose
 * pitch follows the character and the voice type, spaces and punctuation become pauses. The audio
 * is sent as MESSAGE_TYPE_TTS_AUDIO_DATA and written as a 16-bit mono WAV file, whose path comes
 * with MESSAGE_TYPE_TTS_SYNTHESIS_END. Messages are sent from the engine's worker thread.
 */
package com.bytedance.speech.speechengine;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class SpeechEngineGenerator {
    private SpeechEngineGenerator() {
    }

    public static SpeechEngine getInstance() {
        return new LocalTtsEngine();
    }

    private static final class LocalTtsEngine implements SpeechEngine {
        private final Map<String, Object> options = new HashMap<>();
        private Context context;
        private SpeechListener listener;
        private boolean created;
        private boolean initialized;
        private Thread worker;
        private volatile boolean stopRequested;

        @Override
        public synchronized void createEngine() {
            created = true;
        }

        @Override
        public synchronized void setContext(Context context) {
            this.context = context;
        }

        @Override
        public synchronized void setOptionString(String key, String value) {
            options.put(key, value);
        }

        @Override
        public synchronized void setOptionInt(String key, int value) {
            options.put(key, value);
        }

        @Override
        public synchronized void setOptionBoolean(String key, boolean value) {
            options.put(key, value);
        }

        @Override
        public synchronized int initEngine() {
            if (!created || context == null) {
                return SpeechEngineDefines.ERR_ENGINE_NOT_INIT;
            }
            Object engine = options.get(SpeechEngineDefines.PARAMS_KEY_ENGINE_NAME_STRING);
            if (!SpeechEngineDefines.TTS_ENGINE.equals(engine)) {
                return SpeechEngineDefines.ERR_INVALID_ARGUMENTS;
            }
            initialized = true;
            return SpeechEngineDefines.ERR_NO_ERROR;
        }

        @Override
        public synchronized void setListener(SpeechListener listener) {
            this.listener = listener;
        }

        @Override
        public int sendDirective(int directive, String data) {
            switch (directive) {
                case SpeechEngineDefines.DIRECTIVE_START_ENGINE:
                    return start();
                case SpeechEngineDefines.DIRECTIVE_STOP_ENGINE:
                    stopRequested = true;
                    return SpeechEngineDefines.ERR_NO_ERROR;
                case SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE:
                    stopAndWait();
                    return SpeechEngineDefines.ERR_NO_ERROR;
                default:
                    return SpeechEngineDefines.ERR_INVALID_ARGUMENTS;
            }
        }

        @Override
        public void destroyEngine() {
            stopAndWait();
            synchronized (this) {
                initialized = false;
                created = false;
                listener = null;
            }
        }

        private void stopAndWait() {
            Thread running;
            synchronized (this) {
                stopRequested = true;
                running = worker;
            }
            if (running != null && running != Thread.currentThread()) {
                try {
                    running.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        private synchronized int start() {
            if (!initialized) {
                return SpeechEngineDefines.ERR_ENGINE_NOT_INIT;
            }
            if (worker != null && worker.isAlive()) {
                return SpeechEngineDefines.ERR_ENGINE_BUSY;
            }
            final String text = (String) options.get(SpeechEngineDefines.PARAMS_KEY_TTS_TEXT_STRING);
            if (text == null || text.trim().isEmpty()) {
                return SpeechEngineDefines.ERR_INVALID_ARGUMENTS;
            }
            final String voice = String.valueOf(options.get(SpeechEngineDefines.PARAMS_KEY_TTS_VOICE_TYPE_STRING));
            final int speed = intOption(SpeechEngineDefines.PARAMS_KEY_TTS_SPEED_INT, 10, 1, 20);
            final int sampleRate = intOption(SpeechEngineDefines.PARAMS_KEY_TTS_SAMPLE_RATE_INT, 24000, 8000, 48000);
            Object path = options.get(SpeechEngineDefines.PARAMS_KEY_TTS_AUDIO_PATH_STRING);
            final File output = path != null ? new File(String.valueOf(path))
                    : new File(context.getCacheDir(), "tts_" + Integer.toHexString((voice + "|" + speed + "|" + text).hashCode()) + ".wav");
            final SpeechListener target = listener;
            stopRequested = false;
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    synthesize(target, text, voice, speed, sampleRate, output);
                }
            }, "tts-engine");
            worker.start();
            return SpeechEngineDefines.ERR_NO_ERROR;
        }

        private int intOption(String key, int fallback, int min, int max) {
            Object value = options.get(key);
            int v = value instanceof Integer ? (Integer) value : fallback;
            return Math.max(min, Math.min(max, v));
        }

        private void synthesize(SpeechListener target, String text, String voice, int speed, int sampleRate, File output) {
            send(target, SpeechEngineDefines.MESSAGE_TYPE_ENGINE_START, new byte[0]);
            send(target, SpeechEngineDefines.MESSAGE_TYPE_TTS_SYNTHESIS_BEGIN, text.getBytes(StandardCharsets.UTF_8));
            // The voice type sets the base pitch between 100 and 220 Hz.
            double basePitch = 100 + Math.floorMod(voice.hashCode(), 121);
            double tempo = 10.0 / speed;
            File dir = output.getAbsoluteFile().getParentFile();
            try {
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                long dataBytes = 0;
                try (OutputStream out = new FileOutputStream(output)) {
                    out.write(new byte[44]);
                    for (int i = 0; i < text.length() && !stopRequested; i++) {
                        byte[] pcm = segment(text.charAt(i), basePitch, tempo, sampleRate);
                        if (pcm.length == 0) {
                            continue;
                        }
                        out.write(pcm);
                        dataBytes += pcm.length;
                        send(target, SpeechEngineDefines.MESSAGE_TYPE_TTS_AUDIO_DATA, pcm);
                    }
                }
                writeWavHeader(output, sampleRate, dataBytes);
                send(target, SpeechEngineDefines.MESSAGE_TYPE_TTS_SYNTHESIS_END,
                        output.getAbsolutePath().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                String json = "{\"err_code\":" + SpeechEngineDefines.ERR_WRITE_FILE + ",\"err_msg\":\""
                        + String.valueOf(e.getMessage()).replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
                send(target, SpeechEngineDefines.MESSAGE_TYPE_ENGINE_ERROR, json.getBytes(StandardCharsets.UTF_8));
            }
            send(target, SpeechEngineDefines.MESSAGE_TYPE_ENGINE_STOP, new byte[0]);
        }

        /**
         * The PCM of one character: a tone for a letter, digit or CJK character, silence for a
         * space, a longer silence for punctuation, nothing for anything else.
         */
        private static byte[] segment(char c, double basePitch, double tempo, int sampleRate) {
            double seconds;
            boolean voiced;
            if (Character.isWhitespace(c)) {
                seconds = 0.06;
                voiced = false;
            } else if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                seconds = 0.22;
                voiced = true;
            } else if (Character.isLetterOrDigit(c)) {
                seconds = "aeiouAEIOU".indexOf(c) >= 0 ? 0.11 : 0.07;
                voiced = true;
            } else if (".,;:!?。，；：！？、".indexOf(c) >= 0) {
                seconds = 0.25;
                voiced = false;
            } else {
                return new byte[0];
            }
            int samples = (int) (seconds * tempo * sampleRate);
            byte[] pcm = new byte[samples * 2];
            if (!voiced) {
                return pcm;
            }
            // The character picks one of twelve semitones above the base pitch.
            double frequency = basePitch * Math.pow(2, (c % 12) / 12.0);
            boolean vowel = "aeiouAEIOU".indexOf(c) >= 0 || Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
            double amplitude = vowel ? 0.45 : 0.25;
            int fade = Math.max(1, Math.min(samples / 2, sampleRate / 200));
            for (int i = 0; i < samples; i++) {
                double t = (double) i / sampleRate;
                double envelope = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) fade);
                double value = amplitude * envelope * (0.7 * Math.sin(2 * Math.PI * frequency * t)
                        + 0.2 * Math.sin(4 * Math.PI * frequency * t)
                        + 0.1 * Math.sin(6 * Math.PI * frequency * t));
                short s = (short) Math.round(value * Short.MAX_VALUE);
                pcm[2 * i] = (byte) s;
                pcm[2 * i + 1] = (byte) (s >> 8);
            }
            return pcm;
        }

        private static void writeWavHeader(File file, int sampleRate, long dataBytes) throws IOException {
            byte[] header = new byte[44];
            putAscii(header, 0, "RIFF");
            putLe32(header, 4, (int) (36 + dataBytes));
            putAscii(header, 8, "WAVE");
            putAscii(header, 12, "fmt ");
            putLe32(header, 16, 16);
            putLe16(header, 20, 1);
            putLe16(header, 22, 1);
            putLe32(header, 24, sampleRate);
            putLe32(header, 28, sampleRate * 2);
            putLe16(header, 32, 2);
            putLe16(header, 34, 16);
            putAscii(header, 36, "data");
            putLe32(header, 40, (int) dataBytes);
            try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(file, "rw")) {
                raf.seek(0);
                raf.write(header);
            }
        }

        private static void putAscii(byte[] b, int at, String s) {
            for (int i = 0; i < s.length(); i++) {
                b[at + i] = (byte) s.charAt(i);
            }
        }

        private static void putLe16(byte[] b, int at, int v) {
            b[at] = (byte) v;
            b[at + 1] = (byte) (v >> 8);
        }

        private static void putLe32(byte[] b, int at, int v) {
            b[at] = (byte) v;
            b[at + 1] = (byte) (v >> 8);
            b[at + 2] = (byte) (v >> 16);
            b[at + 3] = (byte) (v >> 24);
        }

        private static void send(SpeechListener target, int type, byte[] data) {
            if (target != null) {
                target.onSpeechMessage(type, data, data.length);
            }
        }
    }
}
