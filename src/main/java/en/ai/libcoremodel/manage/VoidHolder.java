package en.ai.libcoremodel.manage;

/**
 * Declares no members, so only the type itself can matter.
 */
public final class VoidHolder {
}
