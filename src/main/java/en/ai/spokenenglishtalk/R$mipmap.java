/*
 * Holds the mipmap resource IDs, type byte 0x0f, entries 0 and 12.
 */
package en.ai.spokenenglishtalk;

public final class R$mipmap {
	public static final int ic_launcher=0x7f0f0000;
	public static final int logo=0x7f0f000c;
}
