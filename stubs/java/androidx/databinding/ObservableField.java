// Stand-in for androidx.databinding (databinding-runtime), which no registry here serves: the
// members this app calls. Written from the app's callers.
package androidx.databinding;

/** Holds one value and notifies its callbacks (property id 0) when set to a different object. */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
