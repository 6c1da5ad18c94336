package app.provider

import app.menu.MenuProviderImpl
import app.storage.KeyValueStorage

/**
 * Adds no members of its own; all behaviour comes from MenuProviderImpl over the given storage.
 */
class LocalStorageRepository(localStorage: KeyValueStorage) : MenuProviderImpl(localStorage)
