package app.inject.download

/**
 * The PDF download screen's module. It holds no state: the factories that take it build the
 * download manager, the scheduler, the PDF repository and its use cases themselves.
 */
class DownloadModule
