/*
 * Stand-in for the app's native library "geo-sdk-native-lib", which the first commit does not
 * carry (it is built for Android devices only). The two geocoding use cases of the address search
 * (GetAddressByLatLangUseCase, GetCurrentLocationAddressByLatLangUseCase) load it when they are
 * built and ask it for the Geocoding key; this host build of it answers a key of the stand-in's
 * own, so that the address search's view model can be built. build.sh compiles it into
 * target/native, which the tests' JVM has on its java.library.path.
 */
#include <jni.h>

static jstring standInKey(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "stand-in-geocoding-key");
}

JNIEXPORT jstring JNICALL
Java_be_dralera_feature_map_interactor_GetAddressByLatLangUseCase_stringGetKeyFromJNI(
        JNIEnv *env, jobject self, jstring buildType) {
    (void) self;
    (void) buildType;
    return standInKey(env);
}

JNIEXPORT jstring JNICALL
Java_be_dralera_feature_map_interactor_GetCurrentLocationAddressByLatLangUseCase_stringGetKeyFromJNI(
        JNIEnv *env, jobject self, jstring buildType) {
    (void) self;
    (void) buildType;
    return standInKey(env);
}
