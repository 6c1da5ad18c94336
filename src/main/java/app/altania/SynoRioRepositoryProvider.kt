package app.altania

import be.dralera.data.synorio.repository.SynoRioRepository

/**
 * Implementations supply the SynoRioRepository; callers depend only on this interface.
 */
interface SynoRioRepositoryProvider {
    fun getSynoRioRepository(): SynoRioRepository
}
