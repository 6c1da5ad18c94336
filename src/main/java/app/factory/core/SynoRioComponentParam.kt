package app.factory.core

import app.melletor.SynoRioCmsComponent

/**
 * Input for SynoRioComponentMapper; isIbiza is passed through to each mapped component's
 * params.
 */
data class SynoRioComponentParam(
    val synoRioComponent: List<SynoRioCmsComponent>,
    val isIbiza: Boolean,
)
