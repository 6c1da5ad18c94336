package app.guestaddress

/**
 * Reads the "address.google.normalisation" setting: only "true", in any case, enables address
 * normalisation.
 */
object AddressNormalisationSettingMapper : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.toBoolean()
}
