/*
 * Exception that carries details of a failed network call: the response, its body text, a numeric
 * code and a detail string, set through constructors and setters.
 */
package app.network;

import okhttp3.Response;

public final class ApiException extends Exception {

    private String errorBody;
    /**
     * Stays 0 unless setErrorCode is called.
     */
    private int errorCode = 0;
    private String errorDetail;
    private Response response;

    public ApiException() {
    }

    public ApiException(Response response) {
        this.response = response;
    }

    public ApiException(Exception e) {
        super(e);
    }

    public final Response getResponse() {
        return response;
    }

    /**
     * Marks cancellation by overwriting errorDetail with the fixed marker "requestCancelledError".
     */
    public final void markCancelled() {
        this.errorDetail = "requestCancelledError";
    }

    public final void setErrorBody(String str) {
        this.errorBody = str;
    }

    public final void setErrorCode(int i) {
        this.errorCode = i;
    }

    public final void setErrorDetail(String str) {
        this.errorDetail = str;
    }
}
