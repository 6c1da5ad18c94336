/*
 * Gives access to a GuestDataRepository to code that holds only this provider.
 */
package app.account

interface GuestDataProvider {
    fun getGuestDataRepository(): GuestDataRepository
}
