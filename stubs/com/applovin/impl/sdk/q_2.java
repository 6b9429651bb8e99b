// Stand-in for an AppLovin SDK internal (renamed); its callback does nothing.
package com.applovin.impl.sdk;

import java.util.List;

public class q_2 {
    public static void e(q_2 target, List<?> values) {
    }
}
