/*
 * Holds client identity strings; its internal constructor limits creation to this module.
 */
package app.config

open class ClientConfig internal constructor(
  val sdkVersion: String,
  val clientUserAgent: String,
  val requestPlatform: String,
  val clientId: String,
  environment: String,
)
