/*
 * Injectable holder that exposes an UpdateShoppingFreeTextUseCase as a public property.
 */
package app.di.provider

import javax.inject.Inject

class UpdateShoppingFreeTextFactory @Inject constructor(
    val updateShoppingFreeTextUseCase: UpdateShoppingFreeTextUseCase
)
