// Stands in for LiveData's pending-value post (private there, renamed); extends MutableLiveData with the posted value it keeps.
package androidx.lifecycle;

public class z_2 extends MutableLiveData<Object> {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public void h(Object value) {
        setValue(value);
    }
}
