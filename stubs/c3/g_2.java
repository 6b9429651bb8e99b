// Stands in for a tasks library's success listener (renamed g_2, onSuccess renamed c).
package c3;

public interface g_2 {
    void c(Object result);
}
