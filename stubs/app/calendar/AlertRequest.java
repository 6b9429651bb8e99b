// Stands in for a Glide request (renamed): its end point and subject.
package app.calendar;

import request.Request;

public final class AlertRequest extends Request {
    public final ListenAlertWrapper endPoint;
    public final ShapeDrawable subject;

    public AlertRequest(ListenAlertWrapper endPoint, ShapeDrawable subject) {
        this.endPoint = endPoint;
        this.subject = subject;
    }
}
