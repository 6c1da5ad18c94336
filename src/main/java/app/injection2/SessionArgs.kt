package app.injection2

/**
 * Module object that the app component hands to the session and stock-optimization factories;
 * it carries no state, so each component may create its own.
 */
class SessionArgs
