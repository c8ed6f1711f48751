package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for registering a device's push token.
 */
@Serializable
data class RegisterDeviceRequest(
    @SerialName("push_token") val pushToken: String,
    @SerialName("device_id") val deviceId: String? = null,
    @SerialName("push_provider") val pushProvider: String = "fcm"
)
