// Stands in for Volley's Response.Listener (renamed o_2, onResponse renamed f).
package J1;

public interface o_2 extends app.request.ResponseListener<Object> {

    @Override
    default void onResponse(Object response) {
        f(response);
    }

    void f(Object response);
}
