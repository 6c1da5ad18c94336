/*
 * Enumerates three platform kinds; allTypes builds a fresh array of all three, in declaration
 * order, on each call.
 */
package app.localization;

public enum PlatformType {
    AL_PLATFORM_TYPE_ANDROID,
    AL_PLATFORM_TYPE_FLUTTER,
    AL_PLATFORM_TYPE_RN;

    public static PlatformType[] allTypes() {
        return new PlatformType[]{AL_PLATFORM_TYPE_ANDROID, AL_PLATFORM_TYPE_FLUTTER, AL_PLATFORM_TYPE_RN};
    }
}
