package app.account.api

import config.livedata.ConfigLiveData

/**
 * Returns config data keyed by String with String values.
 */
interface StringPairSource {
    fun getStringPairs(): ConfigLiveData<String, String>
}
