/*
 * Holds one shared O0_2 built from three nulls, plus a mutable static slot that starts null.
 */
package coroutines;

import androidx.appcompat.widget.O0_2;

public abstract class SharedDefaults {
  public static final O0_2 emptyInstance = new O0_2(null, null, null);

  public static O0_2 cachedInstance;
}
