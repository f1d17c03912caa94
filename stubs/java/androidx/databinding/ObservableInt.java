// Stand-in for the androidx data-binding runtime (not served by any registry): an int holder.
package androidx.databinding;

public class ObservableInt {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        mValue = value;
    }
}
