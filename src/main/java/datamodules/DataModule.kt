package datamodules

/**
 * Data-layer module handed to DaggerAppComponent, one instance per slot. It carries no state.
 */
class DataModule
