package app.builtins

import app.lock.LockBasedStorageManager

/** Built-ins that initialize themselves on construction; [lazyInstance] holds a shared instance. */
internal class DefaultBuiltIns : KotlinBuiltIns(LockBasedStorageManager("DefaultBuiltIns")) {
    init {
        // Initialization runs in the constructor, so any built instance is ready to use.
        initialize(false)
    }

    companion object {
        /**
         * The default lazy mode is synchronized, so only one shared instance is ever created.
         */
        val lazyInstance = lazy { DefaultBuiltIns() }
    }
}
