// Stands in for Volley's Response.ErrorListener (renamed n_2, onErrorResponse renamed g).
package J1;

public interface n_2 extends app.request.ErrorListener {

    @Override
    default void onErrorResponse(app.request.RequestError error) {
        g((p_2) error);
    }

    void g(p_2 error);
}
