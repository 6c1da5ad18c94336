/*
 * Exposes to React Native, as OldSecureStorageModule, data kept by an older storage layer.
 * getOldStorageData does its work on an IO coroutine and resolves one map. That map holds three
 * appId-prefixed strings from a SecurePrefs store, the shopping lists from ShoppingListRepository,
 * and two cached-file values. deleteOldStorageData removes the same three strings. Both methods
 * share one lazily built store held in _storage, so the appId of the first call fixes which store
 * is opened.
 */
package com.allelor.whitelabel.oldsecurestorage

import co.SecureStore
import co.StorageConfig
import com.allelor.whitelabel.shoppingList.ShoppingListRepository
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import e6.SecurePrefs
import g6.ShoppingList
import i6.map
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileReader
import java.io.IOException

class OldSecureStorage(
    reactContext: ReactApplicationContext,
) : ReactContextBaseJavaModule(reactContext) {

    private val synomexRepository: ShoppingListRepository = ShoppingListRepository(reactContext)
    /**
     * Only this file's path is reported, and its existence is not checked. So barcode_image_path
     * is a non-empty path even when no image exists.
     */
    private val cachedBarcodeFile = File(reactContext.getFilesDir(), OldSecureStorage.Companion.CACHED_BARCODE_PATH)
    private val cachedCardIdFile = File(reactContext.getFilesDir(), OldSecureStorage.Companion.CACHED_CARD_ID_PATH)

    @ReactMethod
    fun getOldStorageData(appId: String, promise: Promise) {
        // Each call gets a fresh IO scope. Any exception thrown in the launched block, from the
        // store, the repository or the conversion, reaches this handler and rejects the promise
        // with code E_OLD_STORAGE.
        val coroutineScope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
            promise.reject("E_OLD_STORAGE", e)
        })
        coroutineScope.launch {
            val dataParameters: SecurePrefs? = getOrInitStorage(appId)
            val params = Arguments.createMap()
            val cardId = getCardId()
            val barcodePath = getBarcodePath()
            // Keys join the appId with a suffix, e.g. appId "shop" reads "shop.access_token". A
            // missing value becomes an empty string, so every token and language field in the
            // result is a string, never null.
            val storedAccessToken = dataParameters?.getString(appId + ".access_token") ?: ""
            val storedRefreshToken = dataParameters?.getString(appId + ".refresh_token") ?: ""
            val storedLanguage = dataParameters?.getString(appId + ".language") ?: ""

            val shoppingLists = synomexRepository.getShoppingLists()
            val shoppingListArray: WritableArray = Arguments.createArray()

            for (shoppingList in shoppingLists) {
                val shoppingListMap = convertShoppingListToMap(shoppingList)
                shoppingListArray.pushMap(shoppingListMap)
            }

            params.putArray("shopping_list", shoppingListArray)
            params.putString("access_token", storedAccessToken)
            params.putString("refresh_token", storedRefreshToken)
            params.putString("language", storedLanguage)
            params.putString("barcode_image_path", barcodePath)
            params.putString("barcode_card_id", cardId)

            // The promise is resolved on the main thread, only after all IO work has finished.
            withContext(Dispatchers.Main) {
                promise.resolve(params)
            }
        }
    }

    @ReactMethod
    fun deleteOldStorageData(appId: String, promise: Promise) {
        // Removes keys built the same way as in getOldStorageData. It runs synchronously on the
        // calling thread and resolves true once remove returns.
        val storage = getOrInitStorage(appId)
        storage.remove(
            appId + ".access_token",
            appId + ".refresh_token",
            appId + ".language",
        )
        promise.resolve(true)
    }

    fun convertShoppingListToMap(shoppingList: ShoppingList): WritableMap {
        val map = Arguments.createMap()
        val itemsArray: WritableArray = Arguments.createArray()

        map.putString("id", shoppingList.id)
        map.putString("name", shoppingList.name)
        map.putString("lastModified", shoppingList.lastModified)
        map.putInt("itemsCount", shoppingList.itemsCount)
        // A null isReadOnly is written as an explicit null rather than left out, so the key is
        // always present in the map.
        shoppingList.isReadOnly?.let { map.putBoolean("isReadOnly", it) } ?: map.putNull("isReadOnly")
        map.putBoolean("isChecked", shoppingList.isChecked)

        for (item in shoppingList.items) {
            itemsArray.pushMap(item.map())
        }

        map.putArray("items", itemsArray)
        return map
    }

    /**
     * Set once by getOrInitStorage and reused for the module's lifetime. appId records which appId
     * built it.
     */
    private var _storage: SecurePrefs? = null
    private var appId: String? = null
    /**
     * Returns the cached store when present, so a later call with another appId still gets the
     * first store. Otherwise it derives the store name as appId plus STORE_FILE_NAME_PREFIX, the
     * key prefix as that name plus KEY_PREFIX, and seed bytes from appId plus SEED_KEY_PREFIX. It
     * then initializes the shared SecureStore with them and wraps the shared instance.
     */
    private fun getOrInitStorage(appId: String): SecurePrefs {
        if (null != _storage) {
            return this._storage!!
        }
        val storeName = appId + OldSecureStorage.Companion.STORE_FILE_NAME_PREFIX
        val storeKeyPrefix = storeName + OldSecureStorage.Companion.KEY_PREFIX
        val seedData = (appId + OldSecureStorage.Companion.SEED_KEY_PREFIX).toByteArray()
        SecureStore.initialize(this.getReactApplicationContext(), storeName, storeKeyPrefix, seedData, StorageConfig())
        this.appId = appId
        this._storage = SecurePrefs(SecureStore.getSharedInstance())
        return _storage!!
    }

    fun getBarcodePath(): String {
        return cachedBarcodeFile.path
    }

    /**
     * Reads the whole file as text. A missing file or an IOException both yield an empty string,
     * so callers never get null.
     */
    fun getCardId(): String {
        try {
            if (cachedCardIdFile.exists()) {
                val reader = FileReader(cachedCardIdFile)
                val cardIdValue = reader.use { it.readText() }
                return cardIdValue
            }
        } catch (_: IOException) {
        }
        return ""
    }

    companion object {
        private const val STORE_FILE_NAME_PREFIX = "SecuredPrefsStore"
        private const val KEY_PREFIX = "keyPrefix"
        private const val SEED_KEY_PREFIX = "SecuredSeedData"
        private const val KEY_SHOPPING_LIST_ID = "key_shopping_list_id"
        private const val CACHED_BARCODE_PATH = "cached_barcode.jpg"
        private const val CACHED_CARD_ID_PATH = "cached_card_id.txt"
    }

    /**
     * JS looks this module up under this name.
     */
    override fun getName(): String {
        return "OldSecureStorageModule"
    }
}
