package pages;

/**
 * Receives a fetched hoster page, or the failure of its request.
 */
public interface PageListener {
    void parseScript(String script);

    void onError();
}
