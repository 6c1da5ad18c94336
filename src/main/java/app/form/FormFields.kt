/*
 * Holds form fields and passes config data to every field that is a ConfigListener.
 */
package app.form

import config.livedata.ConfigListener
import java.util.LinkedHashMap

class FormFields(internal val formFields: Map<*, *> = LinkedHashMap<Any?, Any?>(11)) {
  fun applyData(data: Map<String, String>) {
    formFields.values.filterIsInstance<ConfigListener>().forEach { it.applyConfigs(data) }
  }
}
