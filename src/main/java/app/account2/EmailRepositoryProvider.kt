/*
 * Gives access to an EmailRepository instance for code that needs one.
 */
package app.account2

interface EmailRepositoryProvider {
    fun getEmailRepository(): EmailRepository
}
