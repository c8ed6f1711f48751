/*
 * Serializable user profile that decodes missing fields to their defaults.
 */
package com.ts.fleet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: Long = 0L,
    val username: String = "",
    val name: String? = null,
    val email: String? = null,
    @SerialName("server_name") val serverName: String? = null
) {
    /**
     * A blank username falls back to name, then email, then the literal User.
     */
    fun displayName(): String = username.ifBlank { name ?: email ?: "User" }
}
