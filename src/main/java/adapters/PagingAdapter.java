package adapters;

/**
 * A paged list's adapter as its error listener sees it: the loading flag of the next page.
 */
public class PagingAdapter {
    public final Loader loader = new Loader();

    /** Whether the next page is being loaded. */
    public static class Loader {
        public boolean loading;

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }
}
