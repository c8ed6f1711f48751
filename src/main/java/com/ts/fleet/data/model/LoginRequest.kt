package com.ts.fleet.data.model

import kotlinx.serialization.Serializable

/** Login request body. */
@Serializable
data class LoginRequest(
    val username: String,
    val password: String
)
