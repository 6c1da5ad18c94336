@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.build

import kotlin.internal.jdk7.JDK7PlatformImplementations

internal class BuildVersionHelper : JDK7PlatformImplementations() {
    @Suppress("PropertyName")
    private object SdkIntHolder {
        // Looked up by name so this also works where android.os.Build is absent
        val SDK_INT = runCatching {
            // Any reflection failure or a non-Int value ends up as null.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        }.getOrNull()
            .takeIf { it != null && it > 0 }
    }
}
