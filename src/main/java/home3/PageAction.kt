package home3

/**
 * A bottom-tab selection as the tab store holds it: the page name and an action, the same pair
 * that PageNavigator receives as a Page.
 */
typealias PageAction = Page
