/*
 * Gives callers access to the products repository implementation.
 */
package app.providers

import be.dralera.products.repository.ProductRepositoryImpl

interface ProductsRepositoryProvider {
    fun getProductsRepository(): ProductRepositoryImpl
}
