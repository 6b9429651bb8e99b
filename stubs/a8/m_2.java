// Stands in for fetch2's Request (what to download, and where to).
package a8;

public class m_2 {
    public final String url;
    public final String file;
    public i_2 priority = i_2.NORMAL;
    public h_2 networkType = h_2.ALL;

    public m_2(String url, String file) {
        this.url = url;
        this.file = file;
    }

    /** Sets the priority. */
    public final void t(i_2 priority) {
        this.priority = priority;
    }

    /** Sets the network type. */
    public final void s(h_2 networkType) {
        this.networkType = networkType;
    }

    /** The id of the download this request makes: one file from one url is one download. */
    public final int getId() {
        return (url.hashCode() * 31) + file.hashCode();
    }
}
