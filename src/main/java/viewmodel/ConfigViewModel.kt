package viewmodel

import config.livedata.ConfigLiveData

/**
 * A screen model that feeds one configured text field (house_details_baldr_layout): the field's
 * value, error, hint, optional flag and maximum length all come from its ConfigLiveData. Null
 * leaves the field empty and drops typed text.
 */
interface ConfigViewModel {
    val configLiveData: ConfigLiveData<String, String>?
}
