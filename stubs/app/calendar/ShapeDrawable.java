// Stands in for the subject of a Glide request (renamed); only passed along.
package app.calendar;

public class ShapeDrawable {
}
