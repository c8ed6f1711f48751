/*
 * Holds a decoded count reply; the JSON key server_name fills serverName, and a missing count
 * reads as zero.
 */
package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationCountResponse(
    val success: Boolean = true,
    @SerialName("server_name") val serverName: String? = null,
    val count: Int = 0,
)
