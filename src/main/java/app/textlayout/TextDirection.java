/*
 * Two text directions, with ordinals LRT 0 and RTL 1.
 */
package app.textlayout;

public enum TextDirection {
    LRT,
    RTL;

    private TextDirection() {
    }
}
