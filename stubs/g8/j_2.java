// Stands in for fetch2's Func (a one-value callback).
package g8;

public interface j_2 {
    void c(Object result);
}
