package app.account

/**
 * Provides the `local source` as defined in [UserRepository]
 */
interface UserLocalSourceProvider {

    /**
     * Exposes the local source alone, without the remote source or error mapper.
     */
    fun getLocalSource(): UserRepository.UserLocalSource
}
