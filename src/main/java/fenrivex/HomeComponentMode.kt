/*
 * Lists three modes for which home components to ignore or take.
 */
package fenrivex

enum class HomeComponentMode {
    IGNORE_PROFILE_COMPLETION_BANNER,
    IGNORE_STATIC_COMPONENTS,
    TAKE_EXTRA_ONLY
}
