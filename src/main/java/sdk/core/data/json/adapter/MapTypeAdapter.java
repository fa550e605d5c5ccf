/*
 * Reads and writes untyped JSON for Gson. read walks the token stream recursively, building lists
 * for arrays, insertion-ordered maps for objects, and Long for whole numbers where Gson's default
 * gives Double. write walks maps, iterables and scalars back out and writes any other object as
 * its string form.
 */
package sdk.core.data.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson 的 Map&lt;String, Object&gt; 读写：整数读成 Long 而不是 Double，其余值照 JSON 的类型读
 * Gson adapter for Map&lt;String, Object&gt;: whole numbers are read as Long rather than Double, other values as
 * their JSON type.
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                // LinkedTreeMap keeps keys in the order they appear; a repeated key keeps its
                // later value.
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // The number is taken as its literal text so no precision is lost before parsing;
                // 12 becomes Long 12.
                String text = in.nextString();
                try {
                    return Long.parseLong(text);
                } catch (NumberFormatException e) {
                    // not a plain integer literal, read it as a double below
                }
                // Literals such as 3.0 or 1e3 fail the Long parse but are whole, so they return
                // Long 3 and Long 1000, while 2.5 stays a Double.
                double number = Double.parseDouble(text);
                // The magnitude check keeps the cast in range; whole values at or beyond
                // Long.MAX_VALUE stay Double.
                if (number == Math.rint(number) && Math.abs(number) < Long.MAX_VALUE) {
                    return (long) number;
                }
                return number;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // A token that can't start a value, such as END_DOCUMENT, throws.
                throw new IllegalStateException(in.peek().toString());
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof Map) {
            out.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type are written as their String.valueOf form.
                out.name(String.valueOf(entry.getKey()));
                write(out, entry.getValue());
            }
            out.endObject();
        } else if (value instanceof Iterable) {
            out.beginArray();
            for (Object item : (Iterable<?>) value) {
                write(out, item);
            }
            out.endArray();
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else {
            // Strings and any other objects are written as JSON strings through String.valueOf.
            out.value(String.valueOf(value));
        }
    }
}
