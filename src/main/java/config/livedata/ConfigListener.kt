/*
 * Contract for objects that update themselves from a string-to-string configuration map.
 */
package config.livedata

interface ConfigListener {
    fun applyConfigs(configProperties: Map<String, String>)
}
