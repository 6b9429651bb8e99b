// Stand-in for Gson's JsonElement under its renamed name: wraps the real element.
package com.google.gson;

public class m_2 {
    public final JsonElement element;

    public m_2(JsonElement element) {
        this.element = element;
    }

    static m_2 wrap(JsonElement element) {
        if (element == null) return null;
        if (element.isJsonNull()) return new o_2();
        if (element.isJsonArray()) return new l(element.getAsJsonArray());
        return element.isJsonObject() ? new p_2(element.getAsJsonObject()) : new m_2(element);
    }

    /** getAsFloat */
    public float a() {
        return element.getAsFloat();
    }

    /** getAsInt */
    public int b() {
        return element.getAsInt();
    }

    /** getAsJsonObject */
    public p_2 c() {
        return new p_2(element.getAsJsonObject());
    }

    /** getAsString */
    public String d() {
        return element.getAsString();
    }

    /** The element's JSON text, as Gson's toString gives it. */
    @Override
    public String toString() {
        return element.toString();
    }
}
