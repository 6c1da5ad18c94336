package app.zip

import account.GeneralUserInfo
import app.manageaddress.ManageAddressInitialInfo
import country.Country2
import io.reactivex.functions.Function4

/**
 * Joins what the address form needs before it can be shown: the countries, the default country's
 * ISO code, the user's details and the configuration rules.
 */
class InitialInfoZipper :
    Function4<List<Country2>, String, GeneralUserInfo, Map<String, String>, ManageAddressInitialInfo> {
    override fun apply(
        countries: List<Country2>,
        defaultCountryIso: String,
        userInfo: GeneralUserInfo,
        rules: Map<String, String>
    ): ManageAddressInitialInfo = ManageAddressInitialInfo(countries, defaultCountryIso, userInfo, rules)
}
