package androidx.databinding;

/**
 * What the data-binding compiler generates when no binding adapter needs an instance: empty.
 */
public interface DataBindingComponent {
}
