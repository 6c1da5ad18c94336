/*
 * Sub-interface of javax.inject.Provider that adds no methods; SingletonProvider.wrap accepts it.
 */
package app.di12;

import javax.inject.Provider;

public interface ObjectProvider<T> extends Provider<T> {
}
