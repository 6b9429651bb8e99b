// Stands in for a glow animation screen's state (source not identified): its root view, animators and mode.
package glow;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ConnectionMonitor {
    public final List<ValueAnimator> animators = new ArrayList<>();
    public int mode;
    public Binding binding;

    public static Binding getBinding(ConnectionMonitor monitor) {
        return monitor.binding;
    }

    public static class Binding {
        public View root;
    }
}
