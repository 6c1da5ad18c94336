package app.welcome.module

/**
 * The welcome feature's module as its activity hands it to WelcomeComponent. The welcome view
 * models come from the application graph, so the module provides nothing of its own.
 */
class WelcomeModule
