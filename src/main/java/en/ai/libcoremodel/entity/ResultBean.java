/*
 * Declares no fields or methods, so instances carry no data.
 */
package en.ai.libcoremodel.entity;

public class ResultBean {
}
