package en.ai.libcoremodel.bus.entity;

/**
 * ================================================
 * 专业大类分析
 * ================================================
 */
public class MajorAnalyse {
}
