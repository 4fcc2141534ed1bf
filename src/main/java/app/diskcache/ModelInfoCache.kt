/*
 * Mutable pair of a model's local info and its server-side ModelInfo.
 */
package app.diskcache

import com.ss.ugc.effectplatform.model.algorithm.ModelInfo

data class ModelInfoCache (
    var localModelInfo: LocalModelInfo,
    var serverModelInfo: ModelInfo
)
