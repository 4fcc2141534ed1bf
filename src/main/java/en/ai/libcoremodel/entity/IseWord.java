/*
 * Empty class with no state or behaviour; the word-level data lives in the nested
 * IseResult.IseWord instead.
 */
package en.ai.libcoremodel.entity;

public class IseWord {
}
