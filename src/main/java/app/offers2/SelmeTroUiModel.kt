/*
 * Shared shape of offer UI models, including a method that returns a loading-state copy.
 */
package app.offers2

sealed interface SelmeTroUiModel {
     val offerInfo: SelmeTroDomainInfo
    val expiryText: String
    fun withActivationLoading(): SelmeTroUiModel
}
