// Stands in for fetch2's Error (what an enqueue reports when it fails).
package a8;

public class b_2 {
}
