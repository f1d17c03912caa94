// Stand-in for the androidx data-binding runtime (not served by any registry): the marker interface.
package androidx.databinding;

public interface DataBindingComponent {
}
