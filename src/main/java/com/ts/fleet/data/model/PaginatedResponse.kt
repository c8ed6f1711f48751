package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of a list response, with the same paging fields as TrackingMeta.
 */
@Serializable
data class PaginatedResponse<T>(
    val success: Boolean = true,
    val data: List<T> = emptyList(),
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 0,
    val total: Int = 0,
    @SerialName("last_page") val lastPage: Int = 1
)
