package app.misc

/**
 * Tells which dynamic feature modules are installed with the app, as the split-install manager
 * reports them.
 */
interface ConfigLoader {
    val installedFeatures: Set<String>
}
