/*
 * Declares two accessors a screen needs, returning a UserUpdateApi and a UserRepository.
 */
package app.synorio.contract

import app.account.UserRepository
import app.account.UserUpdateApi

interface ScreenDependencies {
    fun getReceiptsConfig(): UserUpdateApi
    fun getReceiptsNavigation(): UserRepository
}
