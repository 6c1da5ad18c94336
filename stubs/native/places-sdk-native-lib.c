/*
 * Stand-in for the app's native library "places-sdk-native-lib", which the first commit does not
 * carry (it is built for Android devices only). NativePlacesKeysRepository loads it and asks it for
 * the key that sets up the Places SDK; this host build of it answers a key of the stand-in's own,
 * since the Places client on this machine asks the backend stand-in (PlacesClients in stubs/src).
 * build.sh compiles it into target/native, which the tests' JVM has on its java.library.path.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_be_dralera_feature_places_data_NativePlacesKeysRepository_stringGetKeyFromJNI(
        JNIEnv *env, jobject self, jstring buildType) {
    (void) self;
    (void) buildType;
    return (*env)->NewStringUTF(env, "stand-in-places-key");
}
