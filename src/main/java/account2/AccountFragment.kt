package account2

/**
 * The Profile tab's first page, under the name that its screen factory (app.pages.
 * PageFragmentFactory) gives it: the profile menu.
 */
typealias AccountFragment = ProfileMenuFragment
