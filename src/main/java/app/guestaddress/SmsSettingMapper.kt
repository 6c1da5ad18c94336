package app.guestaddress

/**
 * Reads the "account.update.show.sms" setting: only "true", in any case, enables the SMS option.
 */
object SmsSettingMapper : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.toBoolean()
}
