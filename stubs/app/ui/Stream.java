// Stands in for Glide's ModelLoader under a renamed name.
package app.ui;

public interface Stream {
}
