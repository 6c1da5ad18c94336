/*
 * Bundles the Wi-Fi permission checker and its error message formatter for injection.
 */
package app.loyalty10

import javax.inject.Inject

class PermissionDependencies @Inject constructor(
    val checkCiscoProfilePermissionUseCase: WifiPermissionChecker,
    val getWiFiPermissionErrorMessageUseCase: WifiPermissionMessageFormatter
)
