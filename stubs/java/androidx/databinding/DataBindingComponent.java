// Stand-in for androidx.databinding (databinding-runtime), which no registry here serves: the
// members this app calls. Written from the app's callers.
package androidx.databinding;

/** Marker for the optional component handed to bindings; this app defines no adapters on it. */
public interface DataBindingComponent {
}
