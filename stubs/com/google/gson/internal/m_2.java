// Stands in for Gson's ObjectConstructor (renamed); extends it.
package com.google.gson.internal;

public interface m_2 extends ObjectConstructor<Object> {
    Object u();

    @Override
    default Object construct() {
        return u();
    }
}
