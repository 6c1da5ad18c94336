package appinfo

/**
 * The application information slice that the offers overview screen hands to its graph builder.
 * The application component implements it; the offers overview graph does not read from it, so it
 * declares no members.
 */
interface AppInfoProvider
