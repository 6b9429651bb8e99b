// Stands in for Glide's request factories (renamed, merged by the shrinker).
package listeners;

import app.calendar.ListenAlertWrapper;
import app.calendar.ShapeDrawable;

import request.Request;

public interface RequestListener {
    Request createRequest();

    Request createRequestWith(ListenAlertWrapper endPoint, ShapeDrawable subject);
}
