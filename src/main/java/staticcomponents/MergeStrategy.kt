package staticcomponents

/**
 * How HomePresenter.mergeStaticComponents combines the stored static rows with a fresh list.
 */
enum class MergeStrategy {
    // The fresh list owns every row except the profile-completion banners.
    IGNORE_PROFILE_COMPLETION_BANNER,
    // The fresh list contributes only its profile-completion banners.
    IGNORE_STATIC_COMPONENTS,
    // The fresh list replaces everything.
    TAKE_EXTRA_ONLY
}
