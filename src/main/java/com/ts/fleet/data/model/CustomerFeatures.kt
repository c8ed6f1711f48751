/*
 * Serializable set of on/off feature flags for a customer, each defaulting to false, so a key
 * missing from the input decodes as disabled.
 */
package com.ts.fleet.data.model

import kotlinx.serialization.Serializable

/**
 * JSON keys match the property names here, because no field carries a SerialName.
 */
@Serializable
data class CustomerFeatures(
    val station: Boolean = false,
    val poi: Boolean = false,
    val zone: Boolean = false,
    val fuel: Boolean = false,
    val passenger: Boolean = false,
    val geocoding: Boolean = false,
    val temperature: Boolean = false,
    val input1: Boolean = false,
    val input2: Boolean = false,
    val canbus: Boolean = false,
    val engineCut: Boolean = false,
    val battery: Boolean = false,
    val attendance: Boolean = false,
    val fare: Boolean = false,
    val overSpeedReport: Boolean = false,
    val summaryReport: Boolean = false,
)
