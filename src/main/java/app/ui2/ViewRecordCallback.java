package app.ui2;

import app.request.ResponseListener;

/**
 * Answer of the view-count call: nothing to do with it.
 */
public final class ViewRecordCallback implements ResponseListener<Object> {
    public static final ViewRecordCallback INSTANCE = new ViewRecordCallback();

    @Override
    public void onResponse(Object response) {
    }
}
