package app.olp

/**
 * The Dagger module of the online-payment (OLP) request handling. It holds no state: the bindings
 * it stands for are built by app.di14.SwitchingProviderFactory, which only checks the module's type.
 */
class OlpModule
