package accountdetails

import config.livedata.BaseLiveData
import javax.inject.Inject

/**
 * The account details form as the screen injects it: the fields of AccountDetailsFormModel,
 * each looked up by its key in the injected field map.
 */
class AccountDetailsHolder @Inject constructor(
    validators: Map<String, @JvmSuppressWildcards BaseLiveData<*, *>>
) : AccountDetailsFormModel(validators)
