// Stands in for Parceler's IdentityCollection (the read context of generated $$Parcelable classes), renamed.
package app.parceler;

public final class ParcelReadContext {
}
