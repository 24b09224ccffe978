package androidx.databinding;

/**
 * The app's data-binding component (generated style). The app's layouts use no binding adapters
 * that need an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
