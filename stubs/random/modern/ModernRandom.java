// Stands in for the Kotlin stdlib's platform random on newer APIs: ThreadLocalRandom.
package random.modern;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ModernRandom extends random.StringDecoder {
    @Override
    public Random impl() {
        return ThreadLocalRandom.current();
    }
}
