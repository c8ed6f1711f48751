package unnamed

/** The alarm types the user gets, by key (AlarmGroupsConfig lists them). */
class SearchRepository(private val api: SearchApi) {
    suspend fun load(customerId: Long?): Map<String, Boolean> = api.getAlarmSettings(customerId).data

    /** Saves [values] and returns what the server now holds. */
    suspend fun save(customerId: Long?, values: Map<String, Boolean>): Map<String, Boolean> =
        api.saveAlarmSettings(customerId, values).data
}
