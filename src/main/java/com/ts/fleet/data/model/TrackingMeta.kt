package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pagination metadata on tracking list responses.
 */
@Serializable
data class TrackingMeta(
    val page: Int,
    @SerialName("per_page") val perPage: Int,
    val total: Int,
    @SerialName("last_page") val lastPage: Int,
    @SerialName("has_next_page") val hasNextPage: Boolean = false,
    @SerialName("status_counts") val statusCounts: StatusCounts? = null
)
