package holder

/**
 * The tab store's name for a tab's navigation state; it is the same type that the base fragments
 * attach their navigators to.
 */
typealias ValueHolder<T> = app.navigation.ValueHolder<T>
