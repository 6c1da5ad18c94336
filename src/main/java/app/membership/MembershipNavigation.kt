/*
 * Contract for opening the membership screen, so callers need not depend on the router.
 */
package app.membership

interface MembershipNavigation {
    fun open()
}
