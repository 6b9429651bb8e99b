// Stand-in for an AppLovin SDK internal (renamed); its callback does nothing.
package com.applovin.impl.sdk;

public class m_2 {
    public static void a(m_2 target, Long value) {
    }
}
