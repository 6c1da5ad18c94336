/*
 * A Dagger factory whose get builds a new SortFilterUiState on every call, while InstanceHolder
 * keeps one shared factory.
 */
package app.factory.singleton;

import dagger.internal.Factory;

public final class SortFilterUiStateFactory implements Factory {
    public static final class InstanceHolder {
        public static final SortFilterUiStateFactory INSTANCE = new SortFilterUiStateFactory();
    }

    @Override
    public final Object get() {
        return new SortFilterUiState();
    }
}
