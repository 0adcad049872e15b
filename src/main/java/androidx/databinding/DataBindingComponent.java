package androidx.databinding;

/**
 * Written by hand in place of the one the data-binding compiler generates. The generated bindings
 * of this project call only static binding adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
