// Stands in for Lottie's AnimatableValue (renamed): its keyframes and whether they are static.
package player;

import java.util.List;

public interface LiveTvSearchRequest {
    // getKeyframes
    List<?> getItems();

    // isStatic
    boolean hasNoItems();
}
