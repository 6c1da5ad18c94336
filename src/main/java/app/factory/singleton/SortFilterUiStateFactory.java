package app.factory.singleton;

public final class SortFilterUiStateFactory implements nv0.c_2 {
    public static final class InstanceHolder {
        public static final SortFilterUiStateFactory INSTANCE = new SortFilterUiStateFactory();
    }

    /**
     * Returns a new SortFilterUiState on each call; only the factory is shared.
     */
    @Override
    public final Object get() {
        return new SortFilterUiState();
    }
}
