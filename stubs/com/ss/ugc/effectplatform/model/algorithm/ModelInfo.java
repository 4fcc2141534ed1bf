/*
 * Stand-in for com.ss.ugc.effectplatform.model.algorithm.ModelInfo of ByteDance's effect platform
 * SDK (vendor repository, not served): only used as a field type.
 */
package com.ss.ugc.effectplatform.model.algorithm;

public class ModelInfo {
}
