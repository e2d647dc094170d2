package androidx.databinding;

/**
 * The component the generated bindings take. The app's binding adapters are all static methods,
 * so the component has nothing to provide.
 */
public interface DataBindingComponent {
}
