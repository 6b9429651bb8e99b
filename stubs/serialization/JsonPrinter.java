// Stands in for Firebase encoders' JSON DataEncoder: prints a report model as JSON text.
package serialization;

import json.JsonObjectValue;

public final class JsonPrinter {
    public static final JsonPrinter DEFAULT = new JsonPrinter();

    public String print(JsonObjectValue value) {
        return value.json.toString();
    }
}
