package servicemodules

/**
 * Service module handed to DaggerAppComponent. Each slot gets its own instance, told apart by
 * [variant].
 */
class ServiceModule(val variant: Int)
