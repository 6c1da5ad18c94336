/*
 * Subclass that adds nothing; it behaves exactly like HelpAndSupportFragment.
 */
package app.helpandsupport

class HelpAndSupportFragmentConstants : HelpAndSupportFragment()
