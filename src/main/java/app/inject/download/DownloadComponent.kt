package app.inject.download

/**
 * The document viewer's graph as its screen holds it and hands it to its children;
 * DownloadComponentImpl builds it.
 */
interface DownloadComponent
