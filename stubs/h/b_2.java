// Stands in for androidx.activity's ActivityResultCallback (renamed b_2, onActivityResult renamed a).
package h;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }

    void a(Object result);
}
