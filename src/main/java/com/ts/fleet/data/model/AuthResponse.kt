/*
 * Serializable reply pairing a token string with a User; neither has a default, so both must be
 * present when decoding.
 */
package com.ts.fleet.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(
    val token: String,
    val user: User
)
