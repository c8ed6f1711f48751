package com.ts.fleet.data.model

/** What the vehicle list is sorted by. */
enum class SortField { PLATE, STATUS, SPEED, GPS_TIME }
