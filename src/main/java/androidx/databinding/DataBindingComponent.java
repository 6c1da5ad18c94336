package androidx.databinding;

/**
 * The binding component that every binding and mapper takes. The data-binding compiler would add a
 * getter here for each instance binding adapter; the app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
