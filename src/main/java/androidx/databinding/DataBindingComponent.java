package androidx.databinding;

/**
 * The binding component that the data-binding runtime names and each app generates. This app has
 * no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
