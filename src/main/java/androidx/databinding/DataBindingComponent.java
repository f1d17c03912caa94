package androidx.databinding;

/**
 * What the data-binding compiler would generate into the app: the component that binding adapters
 * come from. This app declares no instance adapters, so it has no members.
 */
public interface DataBindingComponent {
}
