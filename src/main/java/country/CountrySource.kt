/*
 * Exposes the countries as a SelectableListLiveData over String and Country2.
 */
package country

import config.livedata.SelectableListLiveData

interface CountrySource {

    fun countries(): SelectableListLiveData<String, Country2>
}
