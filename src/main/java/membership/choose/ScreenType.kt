/*
 * Names the two membership screens passed along with tracking calls.
 */
package membership.choose

enum class ScreenType {
    CHOOSE_MEMBERSHIP,
    MEMBERSHIP_DETAILS
}
