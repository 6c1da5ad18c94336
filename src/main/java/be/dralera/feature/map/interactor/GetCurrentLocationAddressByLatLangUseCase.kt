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
class GetCurrentLocationAddressByLatLangUseCase @Inject constructor(val geocodingApi: GeocodingApi) :
    UseCase<Single<GeoCodingResponse>, String> {
    /**
     * Loading the same library again in one class loader is ignored.
     */
    companion object {
        init {
            System.loadLibrary("geo-sdk-native-lib")
        }
    }
    /**
     * Always asks for the "release" key, whatever the app build type.
     */
    override fun execute(params: String): Single<GeoCodingResponse> {
        val key = stringGetKeyFromJNI("release")
        return geocodingApi.getCurrentAddressesByLatLang(params, key)
    }
    /**
     * The native body binds by package, class and method name.
     */
    private external fun stringGetKeyFromJNI(buildType: String): String
}
