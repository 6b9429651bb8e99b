// Stands in for Firebase's ComponentFactory (renamed f_2, create renamed k).
package E6;

import com.adcolony.sdk.Y0_2;

public interface f_2 {
    Object k(Y0_2 container);
}
