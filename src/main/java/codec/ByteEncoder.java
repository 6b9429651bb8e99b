/*
 * Serializes a JSON object to UTF-8 bytes: apply casts its argument to JsonObjectValue, renders it
 * with the shared default JsonPrinter and encodes the resulting text.
 */
package codec;

import json.JsonObjectValue;

import serialization.JsonPrinter;

import functional.Transformer;

import java.nio.charset.Charset;

public final class ByteEncoder implements Transformer {
    public static final ByteEncoder INSTANCE = new ByteEncoder();

    @Override
    public final Object apply(Object value) {
        // An argument that is not a JsonObjectValue fails here with ClassCastException.
        JsonObjectValue json = (JsonObjectValue) value;
        // fails fast if the shared instance is missing
        EdgeWrapper.INSTANCE.getClass();
        return JsonPrinter.DEFAULT.print(json).getBytes(Charset.forName("UTF-8"));
    }
}
