// Stands in for the opener a Glide loader factory holds (renamed).
package app.ui;

public interface StreamSource {
}
