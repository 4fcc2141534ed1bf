/*
 * Stand-in for the AI model and the translation service behind the local server (AppServer).
 * There is no model here: every answer is worked out from the text sent, by plain rules
 * (a grammar score counted from simple marks, a tidied copy of the sentence, an echo with a
 * follow-up question, word-for-word translation through the glossary of server-data.json).
 * Nor is there a speech recognizer: heard() is plain, it splits a recording into its voiced
 * stretches and takes each for the glossary word whose spoken length is nearest to it.
 */
package en.ai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Talk {
    private static final Pattern QUOTED = Pattern.compile("[\"“「]([^\"”」]*)[\"”」]");

    private Talk() {
    }

    /**
     * Answer to a one-shot prompt of /session/engin/reply. The app quotes the user's sentence and
     * adds an instruction: asked for a score, the answer is a number; asked to make a sentence
     * with a word (造句, or 造个新句子 for another one), an example sentence; otherwise the tidied
     * sentence.
     */
    static String answer(String prompt, JsonArray glossary) {
        Matcher m = QUOTED.matcher(prompt);
        String quoted = m.find() ? m.group(1) : null;
        String subject = quoted != null ? quoted : prompt;
        String lower = prompt.toLowerCase();
        if (prompt.contains("分数") || lower.contains("score")) return String.valueOf(score(subject));
        if (prompt.matches("(?s).*造.*句.*") || lower.contains("sentence with")) return example(subject.trim(), glossary, prompt.contains("新"));
        if (quoted != null) return tidy(subject);
        return "You said: " + tidy(subject);
    }

    /** Reply of the chat socket to the turn-th message of a conversation. */
    static String chat(String said, int turn) {
        String longest = words(said).stream().reduce("", (a, b) -> b.length() > a.length() ? b : a)
                .replaceAll("[\\p{Punct}。，！？]+$", "");
        return (turn == 1 ? "Hi! " : "") + "You said: \"" + tidy(said) + "\" What else can you tell me about \"" + longest + "\"?";
    }

    /** 100, less 10 for a lower-case start, 10 for no final stop, 15 per doubled word, 5 per "i" and double space. */
    static int score(String sentence) {
        String t = sentence.trim();
        if (t.isEmpty()) return 0;
        int score = 100;
        if (Character.isLowerCase(t.charAt(0))) score -= 10;
        if (!t.matches("(?s).*[.!?。！？]$")) score -= 10;
        List<String> w = words(t);
        for (int i = 0; i < w.size(); i++) {
            if (i > 0 && w.get(i).equalsIgnoreCase(w.get(i - 1))) score -= 15;
            if (w.get(i).equals("i")) score -= 5;
        }
        if (sentence.contains("  ")) score -= 5;
        return Math.max(0, score);
    }

    /** The sentence with doubled words dropped, "i" as "I", a capital start and a final stop. */
    static String tidy(String sentence) {
        List<String> out = new ArrayList<>();
        for (String w : words(sentence)) {
            if (!out.isEmpty() && out.get(out.size() - 1).equalsIgnoreCase(w)) continue;
            out.add(w.equals("i") ? "I" : w);
        }
        String t = String.join(" ", out);
        if (t.isEmpty()) return t;
        t = t.substring(0, 1).toUpperCase() + t.substring(1);
        if (!t.matches("(?s).*[.!?。！？]$")) t += isChinese(t) ? "。" : ".";
        return t;
    }

    /** An example sentence with the word, followed by its Chinese where the glossary knows the word; another one when asked for a new one. */
    private static String example(String word, JsonArray glossary, boolean another) {
        JsonObject e = entry(word, glossary);
        String zh = e == null ? null : e.get("zh").getAsString();
        if (another) {
            return "A friend asked me what \"" + word + "\" means, so I showed her how to use \"" + word + "\"."
                    + (zh == null ? "" : "\n朋友问我“" + zh + "”是什么意思，我就教她怎么用“" + zh + "”。");
        }
        return "I wrote the word \"" + word + "\" in my notebook, and today I used \"" + word + "\" in a sentence."
                + (zh == null ? "" : "\n我把“" + zh + "”这个词写进了笔记本，今天我用“" + zh + "”造了一个句子。");
    }

    /**
     * The "recognized" text of a 16-bit PCM WAV (or of raw 16-bit mono PCM at rate): each voiced
     * stretch (10 ms frames louder than RMS 500, split by 30 ms of quiet, at least 50 ms long)
     * becomes the glossary word whose length as spoken by Media.tone (120 ms + 60 ms a letter) is
     * nearest to the stretch's length (the first such word on a tie). "" when nothing is voiced.
     */
    static String heard(byte[] audio, int rate, JsonArray glossary) {
        int start = 0, channels = 1;
        if (audio.length >= 44 && new String(audio, 0, 4, java.nio.charset.StandardCharsets.US_ASCII).equals("RIFF")) {
            channels = Math.max(1, (audio[22] & 0xff) | (audio[23] & 0xff) << 8);
            rate = (audio[24] & 0xff) | (audio[25] & 0xff) << 8 | (audio[26] & 0xff) << 16 | (audio[27] & 0xff) << 24;
            start = 44;
        }
        int frame = Math.max(1, rate / 100), frames = (audio.length - start) / (2 * channels * frame);
        List<int[]> stretches = new ArrayList<>();
        int from = -1, quiet = 0;
        for (int f = 0; f <= frames; f++) {
            double sum = 0;
            for (int i = 0; f < frames && i < frame; i++) {
                int at = start + ((f * frame + i) * channels) * 2;
                short v = (short) ((audio[at] & 0xff) | audio[at + 1] << 8);
                sum += (double) v * v;
            }
            boolean voiced = f < frames && Math.sqrt(sum / frame) >= 500;
            if (voiced) {
                if (from < 0) from = f;
                quiet = 0;
            } else if (from >= 0 && (++quiet >= 3 || f == frames)) {
                if ((f - quiet + 1 - from) * 10 >= 50) stretches.add(new int[]{from, f - quiet + 1});
                from = -1;
            }
        }
        List<String> said = new ArrayList<>();
        for (int[] s : stretches) {
            int ms = (s[1] - s[0]) * 10;
            String best = null;
            for (JsonElement e : glossary) {
                String w = e.getAsJsonObject().get("en").getAsString();
                if (best == null || Math.abs(120 + 60 * w.length() - ms) < Math.abs(120 + 60 * best.length() - ms)) best = w;
            }
            if (best != null) said.add(best);
        }
        String text = String.join(" ", said);
        return text.isEmpty() ? "" : text.substring(0, 1).toUpperCase() + text.substring(1) + ".";
    }

    static List<String> words(String s) {
        List<String> out = new ArrayList<>(Arrays.asList(s.trim().split("\\s+")));
        out.removeIf(String::isEmpty);
        return out;
    }

    static boolean isChinese(String s) {
        return s.codePoints().anyMatch(c -> c >= 0x4e00 && c <= 0x9fff);
    }

    /** The glossary entry whose English (any case) or Chinese equals word, or null. */
    static JsonObject entry(String word, JsonArray glossary) {
        for (JsonElement e : glossary) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("en").getAsString().equalsIgnoreCase(word) || o.get("zh").getAsString().equals(word)) return o;
        }
        return null;
    }

    /**
     * Word for word through the glossary, between any two of its languages (an entry's keys "en",
     * "zh", "ja", "ko", "th", "es"; a code such as "zh-CHS" counts by its part before "-"). At each
     * word the longest term of the source language that starts there is put into the target
     * language; in a language written with spaces only whole words and phrases match. Unknown
     * words and the text between words stay as they are. Terms are parted by spaces in a target
     * written with spaces; in one without, the spaces between terms go when every word was known.
     */
    static String translate(String q, String from, String to, JsonArray glossary) {
        String src = from.split("-")[0], dst = to.split("-")[0];
        if (src.equals(dst)) return q;
        boolean spacedSource = !UNSPACED.contains(src), spacedTarget = !UNSPACED.contains(dst);
        List<String> words = new ArrayList<>(), gaps = new ArrayList<>();
        boolean all = true;
        int i = 0, gapStart = 0;
        while (i < q.length()) {
            if (!isWordChar(q.charAt(i))) {
                i++;
                continue;
            }
            gaps.add(q.substring(gapStart, i));
            JsonObject term = termAt(q, i, src, dst, spacedSource, glossary);
            int end;
            if (term == null) {
                all = false;
                end = i + 1;
                while (end < q.length() && isWordChar(q.charAt(end)) && (spacedSource || termAt(q, end, src, dst, false, glossary) == null)) end++;
                words.add(q.substring(i, end));
            } else {
                end = i + term.get(src).getAsString().length();
                words.add(term.get(dst).getAsString());
            }
            i = gapStart = end;
        }
        StringBuilder out = new StringBuilder();
        for (int k = 0; k < words.size(); k++) {
            String gap = gaps.get(k);
            if (!spacedTarget && all && gap.trim().isEmpty()) gap = "";
            if (spacedTarget && k > 0 && gap.isEmpty()) gap = " ";
            out.append(gap).append(words.get(k));
        }
        return out.append(q.substring(gapStart)).toString();
    }

    /** Languages written without spaces between words. */
    private static final List<String> UNSPACED = Arrays.asList("zh", "ja", "th");

    private static boolean isWordChar(char c) {
        int type = Character.getType(c);
        return Character.isLetterOrDigit(c) || type == Character.NON_SPACING_MARK || type == Character.COMBINING_SPACING_MARK;
    }

    /** The entry whose source term is the longest one that starts at i and has a target term, or null. */
    private static JsonObject termAt(String q, int i, String src, String dst, boolean wholeWords, JsonArray glossary) {
        JsonObject best = null;
        for (JsonElement e : glossary) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has(src) || !o.has(dst)) continue;
            String term = o.get(src).getAsString();
            int stop = i + term.length();
            if ((best == null || term.length() > best.get(src).getAsString().length()) && q.regionMatches(true, i, term, 0, term.length())
                    && (!wholeWords || stop == q.length() || !isWordChar(q.charAt(stop)))) best = o;
        }
        return best;
    }
}
