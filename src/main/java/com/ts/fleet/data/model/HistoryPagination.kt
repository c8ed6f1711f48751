/*
 * Holds paging data from a response, with defaults for missing fields, and turns the text page
 * total into a number.
 */
package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * بيانات الصفحات في الاستجابة.
 */
@Serializable
data class HistoryPagination(
    @SerialName("total_rows") val totalRows: Int = 0,
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 1000,
    @SerialName("total_pages") val totalPagesStr: String = "1"
) {
    /**
     * A total that is not a whole number, such as "abc", falls back to 1, while "3" gives 3.
     */
    val totalPages: Int get() = totalPagesStr.toIntOrNull() ?: 1
}
