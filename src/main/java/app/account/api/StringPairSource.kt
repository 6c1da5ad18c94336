package app.account.api

import be.dralera.tool.ui.fields.base.TextUiField
import config.livedata.ConfigLiveData

/**
 * A form holder with a box (bus number) text field, which the text input layout binds to.
 */
interface StringPairSource {
    val box: TextUiField<String, String>

    /**
     * The box field with its config: the text input binding reads its hint, optional flag and
     * maximum length. Every form map puts a ConfigLiveData under "box".
     */
    @Suppress("UNCHECKED_CAST")
    fun getStringPairs(): ConfigLiveData<String, String> = box as ConfigLiveData<String, String>
}
