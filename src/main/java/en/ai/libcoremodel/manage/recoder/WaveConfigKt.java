/*
 * Maps an integer audio encoding code to its bits per sample.
 */
package en.ai.libcoremodel.manage.recoder;

public final class WaveConfigKt {
    public static final int bitPerSample(int encoding) {
        // 3 gives 8 and 22 gives 32; 2 and every other value give 16.
        int bits = 16;
        if (encoding != 2) {
            if (encoding == 3) {
                return 8;
            }
            if (encoding == 22) {
                return 32;
            }
        }
        return bits;
    }
}
