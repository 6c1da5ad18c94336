/*
 * Groups three injected data-access objects and a DatabaseTransactions executor in one holder, so
 * they can be injected together.
 */
package product.repository

import app.cart6.CartDao
import app.cart6.PromotionQueries
import app.cart6.VehicleRepository
import app.database.transaction.DatabaseTransactions

import javax.inject.Inject

class ProductDataSources @Inject constructor(val homepageDao: CartDao, val promotionsDao: VehicleRepository, val productDao: PromotionQueries, val transactionExecutor: DatabaseTransactions)
