/*
 * Serializable customer record in which only id is required, and the JSON key map_api fills
 * mapApi.
 */
package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Customer(
    val id: Long,
    val name: String = "",
    @SerialName("map_api") val mapApi: String? = null,
)
