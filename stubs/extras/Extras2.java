// Stands in for fetch2 core's Extras (string pairs kept with a download).
package extras;

import java.util.HashMap;
import java.util.Map;

public class Extras2 {
    public final Map<String, String> map = new HashMap<>();
}
