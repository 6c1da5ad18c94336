package app.di3

/**
 * The feature graph that a screen builds for itself and hands to its child fragments through
 * Provider2.get(); the children cast it back to the graph class they need.
 */
interface AppComponentApi
