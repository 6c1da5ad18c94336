/*
 * Bundles the history, balance and legal-page use cases into one injected holder, giving consumers
 * a single dependency.
 */
package app.digitalwallet.usecase

import legal.LoadLegalPageContentUseCase

import javax.inject.Inject

class DigitalWalletUseCases @Inject constructor(
    val historyUseCase: GetDigitalWalletHistoryUseCase,
    val balanceInfoUseCase: GetDigitalWalletBalanceInfoUseCase,
    val legalPageUseCase: LoadLegalPageContentUseCase
)
