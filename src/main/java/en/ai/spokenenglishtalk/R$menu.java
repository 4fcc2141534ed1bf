/*
 * Holds the single menu resource ID, type byte 0x0e, entry 0.
 */
package en.ai.spokenenglishtalk;

public final class R$menu {
	public static final int bottom_nav_menu=0x7f0e0000;
}
