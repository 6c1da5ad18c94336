/*
 * Bundles a CMS component with its slot and the isIbiza flag.
 */
package app.factory.core

import app.melletor.SynoRioCmsComponent

data class SynoRioCmsParams(
    val slot: String,
    val component: SynoRioCmsComponent,
    val isIbiza: Boolean,
)
