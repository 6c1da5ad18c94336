package be.dralera.feature.places.data

import android.content.Context
import com.google.android.libraries.places.api.Places
import javax.inject.Inject
import io.reactivex.Completable

class NativePlacesKeysRepository @Inject constructor(
    private val context: Context
) : PlacesKeysRepository {

    override fun init(): Completable {
        return Completable.fromAction {
            // Initialises Places only once, so repeated init() calls never fetch the key again.
            // Places 6 has no plain initialize(); this entry point takes the same context and key.
            if (!Places.isInitialized()) {
                Places.initializeWithNewPlacesApiEnabled(context, getKey())
            }
        }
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
