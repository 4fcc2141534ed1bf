/*
 * Stand-in for com.iflytek.cloud.SpeechEvaluator (iFlytek MSC SDK, not served): pronunciation
 * evaluation of a reference text against audio passed in with writeAudio (16-bit PCM, raw or as
 * a WAV file). The service can't be reached, so the result is worked out here from the input: the
 * speech span is split among the words by syllable count, and each word and syllable is scored
 * by how much of its share is voiced and how loud it is; fluency comes from the speaking rate and
 * the pauses, integrity from the words that were not left out. The result is ISE XML
 * (xml_result/read_sentence/rec_paper/read_chapter/sentence/word/syll; positions in 10 ms frames).
 * Callbacks run on the main thread.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Only sample_rate, language and category reach the scorer; appid, vad_bos, vad_eos,
 * speech_timeout, text_encoding and result_level are stored but never read, so no silence
 * detection or time limit ever ends a session here, unlike the SDK, where the VAD and timeout
 * parameters end the audio on their own; a session ends only through stopEvaluating or cancel.
 */
public class SpeechEvaluator {
    private static SpeechEvaluator instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final ByteArrayOutputStream audio = new ByteArrayOutputStream();
    private EvaluatorListener listener;
    private String text;
    private boolean evaluating;
    private int session;

    private SpeechEvaluator() {
    }

    /**
     * The context is ignored and initListener always gets SUCCESS, with no app id or network
     * check.
     */
    public static synchronized SpeechEvaluator createEvaluator(Context context, final InitListener initListener) {
        if (instance == null) {
            instance = new SpeechEvaluator();
        }
        if (initListener != null) {
            instance.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return instance;
    }

    public static synchronized SpeechEvaluator getEvaluator() {
        return instance;
    }

    public synchronized boolean setParameter(String key, String value) {
        if (key == null) {
            return false;
        }
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public synchronized String getParameter(String key) {
        return params.get(key);
    }

    /**
     * @param grammar unused for these categories
     */
    public synchronized int startEvaluating(String text, String grammar, final EvaluatorListener listener) {
        if (evaluating) {
            return ErrorCode.ERROR_ENGINE_BUSY;
        }
        if (text == null || listener == null) {
            return ErrorCode.ERROR_INVALID_PARAM;
        }
        this.text = text;
        this.listener = listener;
        audio.reset();
        evaluating = true;
        session++;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBeginOfSpeech();
            }
        });
        return ErrorCode.SUCCESS;
    }

    public boolean writeAudio(byte[] buffer, int offset, int length) {
        final EvaluatorListener current;
        synchronized (this) {
            if (!evaluating || buffer == null) {
                return false;
            }
            audio.write(buffer, offset, length);
            current = listener;
        }
        final byte[] chunk = Arrays.copyOfRange(buffer, offset, offset + length);
        final int volume = volumeOf(chunk);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                current.onVolumeChanged(volume, chunk);
            }
        });
        return true;
    }

    /**
     * Ends the audio; the result follows through onResult (or onError).
     */
    public void stopEvaluating() {
        final byte[] data;
        final String reference;
        final EvaluatorListener current;
        final Map<String, String> settings;
        final int stopped;
        synchronized (this) {
            if (!evaluating) {
                return;
            }
            evaluating = false;
            data = audio.toByteArray();
            audio.reset();
            reference = text;
            current = listener;
            settings = new HashMap<>(params);
            stopped = session;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                current.onEndOfSpeech();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                Runnable answer;
                try {
                    // Scoring runs on a new thread for each stop, and at most one onResult (with
                    // isLast true) or one onError follows; a cancel or new start in between drops
                    // it through the session check.
                    final EvaluatorResult result = new EvaluatorResult(Scorer.evaluate(reference, data, settings));
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            if (isCurrent(stopped)) {
                                current.onResult(result, true);
                            }
                        }
                    };
                } catch (final SpeechError e) {
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            if (isCurrent(stopped)) {
                                current.onError(e);
                            }
                        }
                    };
                }
                mainHandler.post(answer);
            }
        }, "ise-evaluate").start();
    }

    private synchronized boolean isCurrent(int stopped) {
        return session == stopped;
    }

    public synchronized void cancel() {
        evaluating = false;
        audio.reset();
        session++;
    }

    public synchronized boolean isEvaluating() {
        return evaluating;
    }

    public boolean destroy() {
        cancel();
        synchronized (SpeechEvaluator.class) {
            if (instance == this) {
                instance = null;
            }
        }
        return true;
    }

    /**
     * 0 to 30 for -60 dBFS to 0 dBFS of the chunk's 16-bit little-endian samples.
     */
    static int volumeOf(byte[] chunk) {
        double sum = 0;
        int n = chunk.length / 2;
        for (int i = 0; i + 1 < chunk.length; i += 2) {
            double s = (short) ((chunk[i] & 0xff) | (chunk[i + 1] << 8)) / 32768.0;
            sum += s * s;
        }
        if (n == 0 || sum == 0) {
            return 0;
        }
        double db = 10 * Math.log10(sum / n);
        return (int) Math.round(Math.max(0, Math.min(30, (db + 60) / 2)));
    }

    /**
     * Works out the ISE XML for a reference text and its audio.
     */
    static final class Scorer {
        private static final Pattern WORD = Pattern.compile("[A-Za-z0-9]+(?:['’][A-Za-z]+)*|[\\u3400-\\u9fff]");
        private static final Pattern SENTENCE_END = Pattern.compile("[.!?;。！？；\\n]+");
        /** Expected length of one syllable, in 10 ms frames. */
        private static final int FRAMES_PER_SYLLABLE = 23;

        static final class Syll {
            String content;
            int beg;
            int end;
            double score;
        }

        static final class Word {
            String content;
            int index;
            int globalIndex;
            int beg;
            int end;
            boolean omitted;
            double score;
            final List<Syll> sylls = new ArrayList<>();
        }

        static final class Sentence {
            String content;
            final List<Word> words = new ArrayList<>();
        }

        static String evaluate(String text, byte[] data, Map<String, String> params) throws SpeechError {
            String reference = text.replace("\uFEFF", "").replaceFirst("^\\s*\\[content\\]\\s*", "").trim();
            List<Sentence> sentences = split(reference);
            int wordCount = 0;
            int syllableCount = 0;
            for (Sentence sentence : sentences) {
                wordCount += sentence.words.size();
                for (Word word : sentence.words) {
                    syllableCount += word.sylls.size();
                }
            }
            if (wordCount == 0) {
                throw new SpeechError(ErrorCode.ERROR_INVALID_PARAM, "评测文本中没有可评测的词");
            }
            double[] rms = frameLevels(data, parseInt(params.get(SpeechConstant.SAMPLE_RATE), 16000));
            if (rms.length == 0) {
                throw new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦");
            }

            double[] sorted = rms.clone();
            Arrays.sort(sorted);
            double noise = sorted[(int) (sorted.length * 0.1)];
            double peak = sorted[Math.min(sorted.length - 1, (int) (sorted.length * 0.95))];
            double threshold = Math.max(0.01, Math.max(noise * 2.5, noise + (peak - noise) * 0.15));
            boolean[] voiced = new boolean[rms.length];
            int first = -1;
            int last = -1;
            List<Double> voicedLevels = new ArrayList<>();
            for (int i = 0; i < rms.length; i++) {
                voiced[i] = rms[i] > threshold;
                if (voiced[i]) {
                    if (first < 0) {
                        first = i;
                    }
                    last = i;
                    voicedLevels.add(rms[i]);
                }
            }
            boolean rejected = first < 0;
            double medianLevel = 0;
            if (!rejected) {
                Double[] levels = voicedLevels.toArray(new Double[0]);
                Arrays.sort(levels);
                medianLevel = levels[levels.length / 2];
            }

            int expected = syllableCount * FRAMES_PER_SYLLABLE;
            int span = rejected ? 0 : last - first + 1;
            int start = rejected ? 0 : first;
            // Speech much shorter than the text leaves the later words in silence.
            int length = Math.max(span, (int) Math.round(expected * 0.6));
            int unit = 0;
            for (Sentence sentence : sentences) {
                for (Word word : sentence.words) {
                    word.beg = start + (int) ((long) length * unit / syllableCount);
                    for (int s = 0; s < word.sylls.size(); s++) {
                        Syll syll = word.sylls.get(s);
                        syll.beg = start + (int) ((long) length * unit / syllableCount);
                        unit++;
                        syll.end = Math.max(syll.beg + 1, start + (int) ((long) length * unit / syllableCount));
                        double coverage = voicedShare(voiced, syll.beg, syll.end);
                        double level = medianLevel > 0 ? meanLevel(rms, syll.beg, syll.end) / medianLevel : 0;
                        // A syllable's score rests only on how much of its share of the speech
                        // span is voiced and how loud it is. Any sound of fitting length and
                        // volume therefore scores well, whatever is said, unlike the SDK's
                        // service, which judges the pronunciation.
                        syll.score = 100 * clamp(0.6 * coverage + 0.4 * Math.min(1, level / 0.6));
                    }
                    word.end = word.sylls.get(word.sylls.size() - 1).end;
                    word.omitted = voicedShare(voiced, word.beg, word.end) < 0.15;
                    double sum = 0;
                    for (Syll syll : word.sylls) {
                        sum += syll.score;
                    }
                    word.score = word.omitted ? 0 : sum / word.sylls.size();
                }
            }

            double fluency = 0;
            if (!rejected) {
                int pauses = 0;
                for (int i = first; i <= last; i++) {
                    if (!voiced[i]) {
                        pauses++;
                    }
                }
                double rateScore = clamp(1 - Math.abs(Math.log((double) span / expected)) * 0.6);
                double pauseScore = clamp(1 - Math.max(0, (double) pauses / span - 0.25) * 1.5);
                fluency = 100 * rateScore * pauseScore;
            }

            String lan = "zh_cn".equalsIgnoreCase(params.get(SpeechConstant.LANGUAGE)) ? "cn" : "en";
            String category = params.get(SpeechConstant.ISE_CATEGORY);
            if (category == null || !category.matches("read_(syllable|word|sentence|chapter)")) {
                category = "read_sentence";
            }
            StringBuilder body = new StringBuilder();
            double[] chapter = scores(allWords(sentences), fluency);
            for (int i = 0; i < sentences.size(); i++) {
                Sentence sentence = sentences.get(i);
                double[] s = scores(sentence.words, fluency);
                body.append("<sentence accuracy_score=\"").append(num(s[0]))
                        .append("\" beg_pos=\"").append(sentence.words.get(0).beg)
                        .append("\" content=\"").append(escape(sentence.content))
                        .append("\" end_pos=\"").append(sentence.words.get(sentence.words.size() - 1).end)
                        .append("\" fluency_score=\"").append(num(fluency))
                        .append("\" index=\"").append(i)
                        .append("\" standard_score=\"").append(num(s[3]))
                        .append("\" total_score=\"").append(num(s[2]))
                        .append("\" word_count=\"").append(sentence.words.size()).append("\">");
                for (Word word : sentence.words) {
                    int loudest = loudestSyllable(word, rms);
                    body.append("<word beg_pos=\"").append(word.beg)
                            .append("\" content=\"").append(escape(word.content))
                            .append("\" dp_message=\"").append(word.omitted ? "16" : "0")
                            .append("\" end_pos=\"").append(word.end)
                            .append("\" global_index=\"").append(word.globalIndex)
                            .append("\" index=\"").append(word.index)
                            .append("\" total_score=\"").append(num(word.score)).append("\">");
                    for (int k = 0; k < word.sylls.size(); k++) {
                        Syll syll = word.sylls.get(k);
                        body.append("<syll beg_pos=\"").append(syll.beg)
                                .append("\" content=\"").append(escape(syll.content))
                                .append("\" end_pos=\"").append(syll.end)
                                .append("\" serr_msg=\"").append(!word.omitted && syll.score >= 60 ? "0" : "1")
                                .append("\" syll_accent=\"").append(k == loudest ? "1" : "0")
                                .append("\" syll_score=\"").append(num(syll.score)).append("\"/>");
                    }
                    body.append("</word>");
                }
                body.append("</sentence>");
            }

            return "<?xml version=\"1.0\" ?>"
                    + "<xml_result><" + category + " lan=\"" + lan + "\" type=\"study\" version=\"7,0,0,1024\">"
                    + "<rec_paper><read_chapter accuracy_score=\"" + num(chapter[0])
                    + "\" beg_pos=\"" + start
                    + "\" content=\"" + escape(reference)
                    + "\" end_pos=\"" + rms.length
                    + "\" except_info=\"" + (rejected ? "28673" : "0")
                    + "\" fluency_score=\"" + num(fluency)
                    + "\" integrity_score=\"" + num(chapter[1])
                    + "\" is_rejected=\"" + rejected
                    + "\" reject_type=\"" + (rejected ? "1" : "0")
                    + "\" score_pattern=\"" + category
                    + "\" standard_score=\"" + num(chapter[3])
                    + "\" total_score=\"" + num(chapter[2])
                    + "\" word_count=\"" + wordCount + "\">"
                    + body
                    + "</read_chapter></rec_paper></" + category + "></xml_result>";
        }

        /**
         * accuracy, integrity, total and standard score of some words.
         */
        private static double[] scores(List<Word> words, double fluency) {
            double sum = 0;
            int said = 0;
            for (Word word : words) {
                if (!word.omitted) {
                    sum += word.score;
                    said++;
                }
            }
            double accuracy = said == 0 ? 0 : sum / said;
            double integrity = 100.0 * said / words.size();
            double total = 0.6 * accuracy + 0.2 * fluency + 0.2 * integrity;
            double standard = (accuracy + fluency) / 2;
            return new double[]{accuracy, integrity, total, standard};
        }

        private static List<Word> allWords(List<Sentence> sentences) {
            List<Word> words = new ArrayList<>();
            for (Sentence sentence : sentences) {
                words.addAll(sentence.words);
            }
            return words;
        }

        private static List<Sentence> split(String text) {
            List<Sentence> sentences = new ArrayList<>();
            int globalIndex = 0;
            for (String part : SENTENCE_END.split(text)) {
                Sentence sentence = new Sentence();
                sentence.content = part.trim();
                Matcher m = WORD.matcher(part);
                while (m.find()) {
                    Word word = new Word();
                    word.content = m.group().toLowerCase(Locale.US);
                    word.index = sentence.words.size();
                    word.globalIndex = globalIndex++;
                    for (String piece : syllables(word.content)) {
                        Syll syll = new Syll();
                        syll.content = piece;
                        word.sylls.add(syll);
                    }
                    sentence.words.add(word);
                }
                if (!sentence.words.isEmpty()) {
                    sentences.add(sentence);
                }
            }
            return sentences;
        }

        /**
         * Splits a word at its vowel groups: each syllable takes one vowel group, and the
         * consonants between two groups go one to the left, the rest to the right.
         */
        static List<String> syllables(String word) {
            List<int[]> groups = new ArrayList<>();
            Matcher m = Pattern.compile("[aeiouy]+").matcher(word);
            while (m.find()) {
                groups.add(new int[]{m.start(), m.end()});
            }
            if (groups.size() > 1 && word.endsWith("e") && !word.endsWith("le")
                    && groups.get(groups.size() - 1)[0] == word.length() - 1) {
                groups.remove(groups.size() - 1);
            }
            List<String> result = new ArrayList<>();
            if (groups.size() <= 1) {
                result.add(word);
                return result;
            }
            int from = 0;
            for (int i = 0; i < groups.size() - 1; i++) {
                int consonantsStart = groups.get(i)[1];
                int consonantsEnd = groups.get(i + 1)[0];
                int cut = consonantsEnd - consonantsStart > 1 ? consonantsStart + 1 : consonantsStart;
                result.add(word.substring(from, cut));
                from = cut;
            }
            result.add(word.substring(from));
            return result;
        }

        private static int loudestSyllable(Word word, double[] rms) {
            int best = 0;
            double bestLevel = -1;
            for (int k = 0; k < word.sylls.size(); k++) {
                double level = meanLevel(rms, word.sylls.get(k).beg, word.sylls.get(k).end);
                if (level > bestLevel) {
                    bestLevel = level;
                    best = k;
                }
            }
            return best;
        }

        private static double voicedShare(boolean[] voiced, int from, int to) {
            int count = 0;
            for (int i = from; i < to; i++) {
                if (i < voiced.length && voiced[i]) {
                    count++;
                }
            }
            return to > from ? (double) count / (to - from) : 0;
        }

        private static double meanLevel(double[] rms, int from, int to) {
            double sum = 0;
            for (int i = from; i < to; i++) {
                if (i < rms.length) {
                    sum += rms[i];
                }
            }
            return to > from ? sum / (to - from) : 0;
        }

        /**
         * RMS level (0 to 1) of each 10 ms frame. A WAV file is read from its header (16- or 8-bit
         * PCM, channels mixed); anything else is taken as 16-bit little-endian mono PCM.
         */
        static double[] frameLevels(byte[] data, int defaultRate) {
            int offset = 0;
            int length = data.length;
            int channels = 1;
            int bits = 16;
            int rate = defaultRate > 0 ? defaultRate : 16000;
            if (data.length >= 12 && tag(data, 0, "RIFF") && tag(data, 8, "WAVE")) {
                int pos = 12;
                length = 0;
                while (pos + 8 <= data.length) {
                    int size = le32(data, pos + 4);
                    int bodyStart = pos + 8;
                    if (tag(data, pos, "fmt ") && bodyStart + 16 <= data.length) {
                        channels = Math.max(1, le16(data, bodyStart + 2));
                        rate = le32(data, bodyStart + 4);
                        bits = le16(data, bodyStart + 14);
                    } else if (tag(data, pos, "data")) {
                        offset = bodyStart;
                        length = size < 0 ? data.length - bodyStart : Math.min(size, data.length - bodyStart);
                        break;
                    }
                    if (size < 0) {
                        break;
                    }
                    pos = bodyStart + size + (size & 1);
                }
            }
            int bytesPerSample = bits == 8 ? 1 : 2;
            int samples = length / (bytesPerSample * channels);
            int frameSize = Math.max(1, rate / 100);
            int frames = samples / frameSize;
            double[] levels = new double[frames];
            for (int f = 0; f < frames; f++) {
                double sum = 0;
                for (int i = 0; i < frameSize; i++) {
                    int sample = f * frameSize + i;
                    double mixed = 0;
                    for (int c = 0; c < channels; c++) {
                        int at = offset + (sample * channels + c) * bytesPerSample;
                        mixed += bytesPerSample == 1
                                ? ((data[at] & 0xff) - 128) / 128.0
                                : (short) ((data[at] & 0xff) | (data[at + 1] << 8)) / 32768.0;
                    }
                    mixed /= channels;
                    sum += mixed * mixed;
                }
                levels[f] = Math.sqrt(sum / frameSize);
            }
            return levels;
        }

        private static boolean tag(byte[] data, int at, String tag) {
            for (int i = 0; i < 4; i++) {
                if (data[at + i] != tag.charAt(i)) {
                    return false;
                }
            }
            return true;
        }

        private static int le16(byte[] data, int at) {
            return (data[at] & 0xff) | (data[at + 1] & 0xff) << 8;
        }

        private static int le32(byte[] data, int at) {
            return (data[at] & 0xff) | (data[at + 1] & 0xff) << 8 | (data[at + 2] & 0xff) << 16 | (data[at + 3] & 0xff) << 24;
        }

        private static int parseInt(String value, int fallback) {
            try {
                return value == null ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        private static double clamp(double v) {
            return Math.max(0, Math.min(1, v));
        }

        private static String num(double v) {
            return String.format(Locale.US, "%.6f", v);
        }

        private static String escape(String s) {
            return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    .replace("\"", "&quot;").replace("'", "&apos;").replace("\n", "&#10;");
        }
    }
}
