package web;

/**
 * A payment page's redirect check: the page address it started on and its screen.
 */
public final class RedirectGuard {
    public Object url;
    public Object activity;

    public RedirectGuard(Object activity, Object url) {
        this.activity = activity;
        this.url = url;
    }
}
