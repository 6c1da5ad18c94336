/*
 * Stand-in for the app's native library "directions-native-lib", which the first commit does not
 * carry (it is built for Android devices only). NetworkDirectionsRepository loads it and asks it
 * for the key of the Directions service; this host build of it answers the stand-in server's
 * Directions key, so that the route requests reach stubs/server. build.sh compiles it into
 * target/native, which the tests' JVM has on its java.library.path.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_be_dralera_core_data_repository_orders_NetworkDirectionsRepository_stringGetKeyFromJNI(
        JNIEnv *env, jobject self, jstring buildType) {
    (void) self;
    (void) buildType;
    return (*env)->NewStringUTF(env, "stand-in-directions-key");
}
