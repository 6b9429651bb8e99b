// Stands in for Play services' OnCompleteListener (renamed j_2, onComplete renamed h).
package r8;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface j_2 extends OnCompleteListener<Object> {

    @Override
    default void onComplete(Task<Object> task) {
        h(new i_2(task));
    }

    void h(i_2 task);
}
