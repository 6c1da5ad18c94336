package be.dralera.feature.synomex.shopping;

/**
 * Variable ids of the shopping-list layouts. The list row bindings take their row model under 114.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 114;
}
