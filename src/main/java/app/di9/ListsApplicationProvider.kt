package app.di9

import app.di13.AppComponentProvider

/**
 * Builds the shopping lists graph. The screens assign or chain every slice they cast from the
 * application component; only the application component (cacheStore) is needed to build, the
 * others are that same component.
 */
class ListsApplicationProvider {
    var cacheStore: AppComponentProvider? = null

    var networkClient: Any? = null
    var logger: Any? = null
    var configReader: Any? = null
    var imageLoader: Any? = null
    var sessionManager: Any? = null
    var pageRenderer: Any? = null
    var userDirectory: Any? = null
    var eventBus: Any? = null
    var taskScheduler: Any? = null
    var fileStore: Any? = null
    var keyProvider: Any? = null
    var mailSender: Any? = null
    var textCodec: Any? = null
    var httpClient: Any? = null
    var metricsCollector: Any? = null
    var clockSource: Any? = null
    var resourceLoader: Any? = null
    var pluginRegistry: Any? = null

    // The same slices, set by chaining.
    fun cacheStore(component: AppComponentProvider) = apply { cacheStore = component }
    fun networkClient(provision: Any) = apply { networkClient = provision }
    fun logger(provision: Any) = apply { logger = provision }
    fun configReader(provision: Any) = apply { configReader = provision }
    fun imageLoader(provision: Any) = apply { imageLoader = provision }
    fun sessionManager(provision: Any) = apply { sessionManager = provision }
    fun pageRenderer(provision: Any) = apply { pageRenderer = provision }
    fun userDirectory(provision: Any) = apply { userDirectory = provision }
    fun eventBus(provision: Any) = apply { eventBus = provision }
    fun taskScheduler(provision: Any) = apply { taskScheduler = provision }
    fun fileStore(provision: Any) = apply { fileStore = provision }
    fun keyProvider(provision: Any) = apply { keyProvider = provision }
    fun mailSender(provision: Any) = apply { mailSender = provision }
    fun textCodec(provision: Any) = apply { textCodec = provision }
    fun httpClient(provision: Any) = apply { httpClient = provision }
    fun metricsCollector(provision: Any) = apply { metricsCollector = provision }
    fun clockSource(provision: Any) = apply { clockSource = provision }
    fun resourceLoader(provision: Any) = apply { resourceLoader = provision }
    fun pluginRegistry(provision: Any) = apply { pluginRegistry = provision }

    // Fails when the application component was not set, as a generated builder does.
    fun createComponent(): ListsApplicationComponent =
        ListsApplicationComponent(checkNotNull(cacheStore) { "AppComponentProvider must be set" })
}
