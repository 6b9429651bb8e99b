// Stands in for an ad cache item (source not identified).
package aditems;

public class Item {
}
