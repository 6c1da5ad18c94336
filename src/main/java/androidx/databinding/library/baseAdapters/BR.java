package androidx.databinding.library.baseAdapters;

/**
 * Variable ids of the base adapters library; only _all, the id a LiveData or observable change
 * reports, is used.
 */
public class BR {
    public static final int _all = 0;
}
