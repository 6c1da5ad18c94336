/*
 * Takes a map's values as a collection of configs and drops the keys.
 */
package app.envconfig

import be.dralera.core.platform.EnvironmentConfig

val asValues: (Map<*, EnvironmentConfig>) -> Collection<EnvironmentConfig> = Map<*, EnvironmentConfig>::values
