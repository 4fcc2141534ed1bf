/*
 * Holds the single navigation resource ID, type byte 0x10, entry 0.
 */
package en.ai.spokenenglishtalk;

public final class R$navigation {
	public static final int mobile_navigation=0x7f100000;
}
