package be.dralera.feature.places.data

import android.content.Context
import com.google.android.libraries.places.api.Places
import javax.inject.Inject
import operators.DeferredObservable
import reactive.Completion

class NativePlacesKeysRepository @Inject constructor(
    private val context: Context
) : PlacesKeysRepository {

    override fun init(): Completion {
        return DeferredObservable({
            // Initialises Places only once, so repeated init() calls never fetch the key again.
            if (!Places.isInitialized()) {
                Places.initialize(context, getKey())
            }
        }, 1)
    }

    private fun getKey(): String = stringGetKeyFromJNI("release")

    private external fun stringGetKeyFromJNI(buildType: String): String

    companion object {
        init {
            // Loads the native library before stringGetKeyFromJNI can run.
            System.loadLibrary("places-sdk-native-lib")
        }
    }
}
