/*
 * Stand-in for the AI model and the translation service behind the local server (AppServer).
 * There is no model here: every answer is worked out from the text sent, by plain rules
 * (a grammar score counted from simple marks, a tidied copy of the sentence, an echo with a
 * follow-up question, word-for-word translation through the glossary of server-data.json).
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
    private static final Pattern LATIN_WORD = Pattern.compile("[A-Za-z']+");

    private Talk() {
    }

    /**
     * Answer to a one-shot prompt of /session/engin/reply. The app quotes the user's sentence and
     * adds an instruction: asked for a score, the answer is a number; asked to make a sentence
     * with a word, an example sentence; otherwise the tidied sentence.
     */
    static String answer(String prompt, JsonArray glossary) {
        Matcher m = QUOTED.matcher(prompt);
        String quoted = m.find() ? m.group(1) : null;
        String subject = quoted != null ? quoted : prompt;
        String lower = prompt.toLowerCase();
        if (prompt.contains("分数") || lower.contains("score")) return String.valueOf(score(subject));
        if (prompt.contains("造句") || lower.contains("sentence with")) return example(subject.trim(), glossary);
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

    private static String example(String word, JsonArray glossary) {
        String sentence = "I wrote the word \"" + word + "\" in my notebook, and today I used \"" + word + "\" in a sentence.";
        JsonObject e = entry(word, glossary);
        if (e != null) {
            String zh = e.get("zh").getAsString();
            sentence += "\n我把“" + zh + "”这个词写进了笔记本，今天我用“" + zh + "”造了一个句子。";
        }
        return sentence;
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

    /** English to Chinese and back, word for word through the glossary; other pairs are echoed. */
    static String translate(String q, String from, String to, JsonArray glossary) {
        if (from.startsWith("en") && to.startsWith("zh")) {
            Matcher m = LATIN_WORD.matcher(q);
            StringBuilder sb = new StringBuilder();
            boolean all = true;
            while (m.find()) {
                JsonObject e = entry(m.group(), glossary);
                all &= e != null;
                m.appendReplacement(sb, Matcher.quoteReplacement(e == null ? m.group() : e.get("zh").getAsString()));
            }
            m.appendTail(sb);
            return all ? sb.toString().replaceAll("(?<=\\p{IsHan})\\s+(?=\\p{IsHan})", "") : sb.toString();
        }
        if (from.startsWith("zh") && to.startsWith("en")) {
            List<JsonObject> entries = new ArrayList<>();
            glossary.forEach(e -> entries.add(e.getAsJsonObject()));
            entries.sort((a, b) -> b.get("zh").getAsString().length() - a.get("zh").getAsString().length());
            String t = q;
            for (JsonObject e : entries) t = t.replace(e.get("zh").getAsString(), " " + e.get("en").getAsString() + " ");
            return t.trim().replaceAll("\\s+", " ").replaceAll(" ([,.!?])", "$1");
        }
        return q;
    }
}
