// Stands in for a tasks library's failure listener (renamed u_2, onFailure renamed e).
package g6;

public interface u_2 {
    void e(Exception exception);
}
