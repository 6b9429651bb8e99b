// Stand-in for Gson's JsonNull under its renamed name.
package com.google.gson;

public class o_2 extends m_2 {
    public o_2() {
        super(JsonNull.INSTANCE);
    }
}
