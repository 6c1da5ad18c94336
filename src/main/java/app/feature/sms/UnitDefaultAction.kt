/*
 * No-op lambda object used as the default positiveAction in SmsVerificationNavigator.showDialog.
 */
package app.feature.sms

object UnitDefaultAction : () -> Unit {
    override fun invoke() = Unit
}
