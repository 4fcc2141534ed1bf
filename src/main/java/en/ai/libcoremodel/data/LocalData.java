package en.ai.libcoremodel.data;

/**
 * ================
 * 本地数据
 * <p>
 * ================
 */
public class LocalData {
}
