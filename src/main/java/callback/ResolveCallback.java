package callback;

import java.util.ArrayList;

import model.StreamLink;

/**
 * End of a link resolution: the playable links, or a failure.
 */
public interface ResolveCallback {
    void onLinksResolved(ArrayList<StreamLink> links);

    void onFailed();
}
