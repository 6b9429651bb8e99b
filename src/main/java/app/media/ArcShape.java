/*
 * Draws an edge as a pointed peak instead of a flat line: two equal slopes meet at center, at
 * negative y, sized by a radius just under the given size.
 */
package app.media;

public final class ArcShape extends MultiHandler {
    public final float radius;

    public ArcShape(float size) {
        super(0);
        this.radius = size - 0.001f;
    }

    @Override
    public final void drawEdge(float length, float center, float progress, ShapePath shapePath) {
        // side and sqrt both equal radius/√2; for radius 1 that is 0.707, giving apex y -0.414 and
        // end y 0.293.
        float side = (float) ((Math.sqrt(2.0d) * radius) / 2.0d);
        float sqrt = (float) Math.sqrt(Math.pow(radius, 2.0d) - Math.pow(side, 2.0d));
        shapePath.reset(center - side, ((float) (-((Math.sqrt(2.0d) * radius) - radius))) + sqrt, 270.0f, 0.0f);
        shapePath.lineTo(center, (float) (-((Math.sqrt(2.0d) * radius) - radius)));
        shapePath.lineTo(center + side, ((float) (-((Math.sqrt(2.0d) * radius) - radius))) + sqrt);
    }
}
