// Stand-in for Gson's JsonObject under its renamed name: wraps the real object; Gson reads it as a JsonObject.
package com.google.gson;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(p_2.Adapter.class)
public class p_2 extends m_2 {
    public p_2(JsonObject object) {
        super(object);
    }

    /** get */
    public m_2 e(String member) {
        return wrap(((JsonObject) element).get(member));
    }

    static final class Adapter extends TypeAdapter<p_2> {
        @Override
        public void write(JsonWriter out, p_2 value) throws IOException {
            TypeAdapters.JSON_ELEMENT.write(out, value == null ? JsonNull.INSTANCE : value.element);
        }

        @Override
        public p_2 read(JsonReader in) throws IOException {
            JsonElement element = TypeAdapters.JSON_ELEMENT.read(in);
            return element.isJsonNull() ? null : new p_2(element.getAsJsonObject());
        }
    }
}
