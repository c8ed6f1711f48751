/*
 * Serializable reply with a success flag that defaults to true and string-keyed booleans that
 * default to empty.
 */
package com.ts.fleet.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AlarmSettingsResponse(
    val success: Boolean = true,
    val data: Map<String, Boolean> = emptyMap()
)
