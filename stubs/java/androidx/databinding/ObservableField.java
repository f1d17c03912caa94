// Stand-in for the androidx data-binding runtime (not served by any registry): a value holder.
package androidx.databinding;

public class ObservableField<T> {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        mValue = value;
    }
}
