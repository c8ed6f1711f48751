package com.ts.fleet.data.model

import kotlinx.serialization.Serializable

/** Response wrapper for a history query. */
@Serializable
data class HistoryResponse(
    val success: Boolean = true,
    val summary: HistorySummary? = null,
    val pagination: HistoryPagination = HistoryPagination(),
    val data: List<HistoryPoint> = emptyList()
)
