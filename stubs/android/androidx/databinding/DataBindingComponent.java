// Stand-in for the androidx data-binding runtime (not served): the component type bindings pass around.
package androidx.databinding;

public interface DataBindingComponent {
}
