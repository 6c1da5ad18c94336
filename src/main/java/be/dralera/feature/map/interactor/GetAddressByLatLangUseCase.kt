package be.dralera.feature.map.interactor

import io.reactivex.Single

import be.dralera.feature.map.data.response.GeoCodingResponse
import be.dralera.feature.map.data.retrofit.GeocodingApi

import app.checkout2.UseCase

import javax.inject.Inject

/**
 *A use case that is responsable for get the Addresses By Lat Lang. Returns [Single].
 *
 * @property geocodingApi is the retrofit instance to execute the call.
 * @param params given [String] this is the input parameter for the above said call.
 */
class GetAddressByLatLangUseCase @Inject constructor(val geocodingApi: GeocodingApi) :
    UseCase<Single<GeoCodingResponse>, String> {
    /**
     * Loads the native library when the class initialises, before stringGetKeyFromJNI can run.
     */
    companion object {
        init {
            System.loadLibrary("geo-sdk-native-lib")
        }
    }
    /**
     * The key is fetched on every call, before the Single is subscribed.
     */
    override fun execute(params: String): Single<GeoCodingResponse> {
        val key = stringGetKeyFromJNI("release")
        return geocodingApi.getAddressesByLatLang(params,key)
    }
    /**
     * The JNI symbol comes from package, class and method name, so renaming breaks linking.
     */
    private external fun stringGetKeyFromJNI(buildType: String): String
}
