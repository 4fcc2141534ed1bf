/*
 * Pictures and sounds made by the local stand-in server (AppServer): a PNG encoder, the picture
 * captcha, placeholder pictures for scene covers, and a WAV tone that stands in for speech
 * synthesis (no voice model here: the tone's length and pitch follow the text and the voice id).
 */
package en.ai.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Builds every picture and sound locally from its arguments alone. captcha and placeholder fill an
 * array of 0xRRGGBB pixels and hand it to png, which writes the PNG signature, then IHDR, one
 * zlib-compressed IDAT and IEND. tone writes 16-bit little-endian samples behind a fixed 44-byte
 * WAV header. wavMillis and Talk.heard read that layout back by taking the samples to start at
 * byte 44.
 */
final class Media {
    /** 5x7 bitmap digits, 7 rows of 5 pixels each. */
    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11110000010000101110000010000111110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    private Media() {
    }

    /** A 120x40 PNG showing the digits of code in the given colour, with noise dots and lines. */
    static byte[] captcha(String code, int color, Random random) {
        int w = 120, h = 40, scale = 3;
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            px[i] = random.nextInt(12) == 0 ? mix(color, 0xffffff, 0.7) : 0xffffff;
        }
        for (int n = 0; n < 2; n++) {
            int y0 = random.nextInt(h), y1 = random.nextInt(h);
            for (int x = 0; x < w; x++) {
                px[(y0 + (y1 - y0) * x / w) * w + x] = mix(color, 0xffffff, 0.5);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String glyph = DIGITS[code.charAt(i) - '0'];
            int left = 12 + i * 26 + random.nextInt(5), top = 6 + random.nextInt(8);
            for (int gy = 0; gy < 7; gy++) {
                for (int gx = 0; gx < 5; gx++) {
                    if (glyph.charAt(gy * 5 + gx) != '1') continue;
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            px[(top + gy * scale + dy) * w + left + gx * scale + dx] = color;
                        }
                    }
                }
            }
        }
        return png(w, h, px);
    }

    /** A w x h PNG with a diagonal two-colour gradient whose colours follow from name. */
    static byte[] placeholder(String name, int w, int h) {
        int hash = name.hashCode();
        int c1 = hsv(Math.floorMod(hash, 360), 0.45, 0.95), c2 = hsv(Math.floorMod(hash + 50, 360), 0.65, 0.75);
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                px[y * w + x] = mix(c2, c1, (double) (x + y) / (w + h));
            }
        }
        return png(w, h, px);
    }

    /**
     * 16 kHz mono 16-bit WAV: one tone per word (per character for CJK text without spaces), longer
     * for longer words, with a short pause between words; pitch from the voice id. At most 30 s.
     */
    static byte[] tone(String text, String voice) {
        int rate = 16000;
        String[] words = text.trim().split("\\s+");
        if (words.length == 1 && text.codePoints().anyMatch(c -> c >= 0x2e80)) words = text.trim().split("");
        int base = 160 + Math.floorMod(voice == null ? 0 : voice.hashCode(), 160);
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (String word : words) {
            if (word.isEmpty()) continue;
            int ms = Math.min(700, 120 + 60 * word.length());
            int samples = rate * ms / 1000, fade = rate / 100;
            double freq = base + Math.floorMod(word.hashCode(), 60);
            for (int i = 0; i < samples; i++) {
                double env = Math.min(1, Math.min(i, samples - i) / (double) fade);
                short s = (short) (Math.sin(2 * Math.PI * freq * i / rate) * 9000 * env);
                pcm.write(s & 0xff);
                pcm.write((s >> 8) & 0xff);
            }
            pcm.write(new byte[rate * 60 / 1000 * 2], 0, rate * 60 / 1000 * 2);
            if (pcm.size() > rate * 2 * 30) break;
        }
        byte[] data = pcm.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
            le(out, 36 + data.length, 4);
            out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
            le(out, 16, 4);
            le(out, 1, 2);
            le(out, 1, 2);
            le(out, rate, 4);
            le(out, rate * 2, 4);
            le(out, 2, 2);
            le(out, 16, 2);
            out.write("data".getBytes(StandardCharsets.US_ASCII));
            le(out, data.length, 4);
            out.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Milliseconds of sound in a 16-bit PCM WAV (from its header), or -1 when it is not one. */
    static long wavMillis(byte[] wav) {
        if (wav.length < 44 || !new String(wav, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")) return -1;
        int channels = (wav[22] & 0xff) | (wav[23] & 0xff) << 8;
        long rate = (wav[24] & 0xff) | (wav[25] & 0xff) << 8 | (wav[26] & 0xff) << 16 | (long) (wav[27] & 0xff) << 24;
        if (channels == 0 || rate == 0) return -1;
        return (wav.length - 44) * 1000L / (rate * channels * 2);
    }

    static int parseColor(String s, int fallback) {
        if (s == null || !s.matches("#?([0-9a-fA-F]{3}|[0-9a-fA-F]{6})")) return fallback;
        String hex = s.startsWith("#") ? s.substring(1) : s;
        if (hex.length() == 3) {
            hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
        }
        return Integer.parseInt(hex, 16);
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((v >> (8 * i)) & 0xff);
    }

    private static int mix(int a, int b, double t) {
        int r = (int) (((a >> 16) & 0xff) * (1 - t) + ((b >> 16) & 0xff) * t);
        int g = (int) (((a >> 8) & 0xff) * (1 - t) + ((b >> 8) & 0xff) * t);
        int bl = (int) ((a & 0xff) * (1 - t) + (b & 0xff) * t);
        return r << 16 | g << 8 | bl;
    }

    private static int hsv(int hue, double s, double v) {
        double c = v * s, x = c * (1 - Math.abs((hue / 60.0) % 2 - 1)), m = v - c;
        double[] rgb = hue < 60 ? new double[]{c, x, 0} : hue < 120 ? new double[]{x, c, 0}
                : hue < 180 ? new double[]{0, c, x} : hue < 240 ? new double[]{0, x, c}
                : hue < 300 ? new double[]{x, 0, c} : new double[]{c, 0, x};
        return (int) ((rgb[0] + m) * 255) << 16 | (int) ((rgb[1] + m) * 255) << 8 | (int) ((rgb[2] + m) * 255);
    }

    /** Truecolour 8-bit PNG of the given 0xRRGGBB pixels, rows without filtering. */
    static byte[] png(int w, int h, int[] px) {
        try {
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        int p = px[y * w + x];
                        z.write(p >> 16 & 0xff);
                        z.write(p >> 8 & 0xff);
                        z.write(p & 0xff);
                    }
                }
            }
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0});
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
