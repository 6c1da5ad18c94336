/*
 * Holds one integer constant, zero, in the companion of a MyAccountFragment subclass.
 */
package app.account.menu

class AccountMenuConstants : MyAccountFragment() {
    companion object {
        const val DEFAULT_VALUE11: Int = 0
    }
}
