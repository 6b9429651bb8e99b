// Stands in for androidx.activity's fully-drawn executor (private there, renamed): the runnable waiting to run.
package androidx.activity;

public class m_2 {
    public Runnable c;
}
