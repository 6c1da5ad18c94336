/*
 * Text field whose applyConfigs reads one integer and one boolean from a configuration map into
 * its own LiveData.
 */
package config.livedata

import androidx.lifecycle.MutableLiveData
import be.dralera.tool.ui.fields.base.TextUiField

class ConfigLiveData<E, V>(
    private val boolKey: String? = null,
    private val intKey: String? = null,
    val defaultValue: Int? = null
) : TextUiField<E, V>(), ConfigListener {

    val intValue = MutableLiveData<Int>()
    val boolValue = MutableLiveData<Boolean>()

    override fun applyConfigs(configProperties: Map<String, String>) {
        // A null key or an absent entry sets null; a non-numeric value makes toInt throw.
        intValue.value = intKey?.let { configProperties[it]?.toInt() }
        boolValue.value = boolKey?.let { configProperties[it]?.toBoolean() }
    }
}
