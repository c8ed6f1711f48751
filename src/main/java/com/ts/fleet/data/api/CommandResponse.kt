/*
 * Decodes a command reply; success holds only when code is 1, so an absent code counts as failure.
 */
package com.ts.fleet.data.api

import kotlinx.serialization.Serializable

@Serializable
data class CommandResponse(
    val code: Int = 0,
    val message: String? = null,
) {
    val success: Boolean get() = code == 1
}
