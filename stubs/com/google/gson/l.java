// Stand-in for Gson's JsonArray under its renamed name: wraps the real array; Gson reads it as a JsonArray.
package com.google.gson;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

@JsonAdapter(l.Adapter.class)
public class l extends m_2 implements Iterable<m_2> {
    /** elements */
    public final ArrayList<m_2> b = new ArrayList<>();

    public l(JsonArray array) {
        super(array);
        for (JsonElement element : array) {
            b.add(wrap(element));
        }
    }

    /** get */
    public m_2 e(int index) {
        return b.get(index);
    }

    @Override
    public Iterator<m_2> iterator() {
        return b.iterator();
    }

    static final class Adapter extends TypeAdapter<l> {
        @Override
        public void write(JsonWriter out, l value) throws IOException {
            TypeAdapters.JSON_ELEMENT.write(out, value == null ? JsonNull.INSTANCE : value.element);
        }

        @Override
        public l read(JsonReader in) throws IOException {
            JsonElement element = TypeAdapters.JSON_ELEMENT.read(in);
            return element.isJsonNull() ? null : new l(element.getAsJsonArray());
        }
    }
}
