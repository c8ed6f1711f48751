package com.ts.fleet.data.model

import kotlinx.serialization.Serializable

/**
 * The recent alerts list.
 */
@Serializable
data class NotificationsRecentResponse(
    val success: Boolean = true,
    val data: List<AppNotification> = emptyList()
)
