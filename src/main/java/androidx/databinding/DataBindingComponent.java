package androidx.databinding;

/**
 * Normally written by the data-binding compiler; the runtime library only refers to it. The app
 * declares no binding adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
