// Stand-in for AdColony's event listener (renamed).
package com.adcolony.sdk;

public interface n1_2 {
    void a(Object event);
}
