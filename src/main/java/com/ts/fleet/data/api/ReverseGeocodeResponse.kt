/*
 * Decodes a reverse-geocode reply; address has no default, so decoding fails when that field is
 * missing.
 */
package com.ts.fleet.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ReverseGeocodeResponse(val address: String)
