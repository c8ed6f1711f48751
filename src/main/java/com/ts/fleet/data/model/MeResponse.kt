/*
 * Holds a decoded reply where user is required, so decoding fails without it; the other fields may
 * be absent.
 */
package com.ts.fleet.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MeResponse(
    val user: User,
    val customer: Customer? = null,
    val customers: List<Customer> = emptyList(),
    val features: CustomerFeatures? = null,
)
