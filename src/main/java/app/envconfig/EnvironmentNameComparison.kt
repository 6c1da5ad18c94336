/*
 * Compares two configs by name, treating a null name as an empty string.
 */
package app.envconfig

import be.dralera.core.platform.EnvironmentConfig

val compareByName: (EnvironmentConfig, EnvironmentConfig) -> Int = { o1, o2 ->
        (o1.name ?: "").compareTo(o2.name ?: "")
    }
