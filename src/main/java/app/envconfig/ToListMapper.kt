/*
 * Copies a collection of configs into a List, keeping its iteration order.
 */
package app.envconfig

import be.dralera.core.platform.EnvironmentConfig

val asList: (Collection<EnvironmentConfig>) -> List<EnvironmentConfig> = Collection<EnvironmentConfig>::toList
