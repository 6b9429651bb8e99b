// Stands in for the Kotlin stdlib's fallback platform random: one java.util.Random per thread.
package random;

import java.util.Random;

public final class EdgeWrapper extends StringDecoder {
    private final ThreadLocal<Random> local = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    };

    @Override
    public Random impl() {
        return local.get();
    }
}
