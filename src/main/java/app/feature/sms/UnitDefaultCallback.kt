/*
 * No-op lambda object used as the default negativeAction in SmsVerificationNavigator.showDialog.
 */
package app.feature.sms

object UnitDefaultCallback : () -> Unit {
    override fun invoke() = Unit
}
