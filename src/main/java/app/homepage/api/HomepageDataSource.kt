package app.homepage.api

/**
 * The homepage data as a whole: the content stored on the device (HomepageDataSourceV2) and the
 * homepage calls to the backend (HomepageDataSourceSingle).
 */
interface HomepageDataSource : HomepageDataSourceV2, HomepageDataSourceSingle
