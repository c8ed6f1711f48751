package unnamed

/** What the push service asks of the session (AuthRepository): whether a user is logged in, so a new token is sent to the server. */
interface ServiceDependency {
    suspend fun isLoggedIn(): Boolean
}
