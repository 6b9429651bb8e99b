/*
 * Three horizontal alignments, with ordinals RIGHT 0, CENTER 1 and LEFT 2.
 */
package app.textlayout;

public enum TextAlignment {
    RIGHT,
    CENTER,
    LEFT;

    private TextAlignment() {
    }
}
