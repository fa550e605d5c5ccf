/*
 * Reads a page of drama items whose list may arrive under any of several keys. The Gson adapter
 * built by Factory checks the keys in a fixed order, parses the first one that holds a JSON array,
 * and puts that same list into all five fields, so callers can read any of them. Writing emits
 * only the list field, under the key list.
 */
package response;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

/**
 * A page of ellatia dramas. The screens read the one list of the answer under five names
 * (data, items, list, compilations, dramas), so reading an answer fills all five with it.
 */
@JsonAdapter(ApiResponse.Factory.class)
public class ApiResponse {
    /**
     * The order decides which list wins when an answer has several array keys; for example, if
     * both items and data are present, items is used.
     */
    private static final String[] LIST_KEYS = {"list", "items", "data", "compilations", "dramas"};

    public List<DramaItem> data;
    public List<DramaItem> items;
    public List<DramaItem> list;
    public List<DramaItem> compilations;
    public List<DramaItem> dramas;

    static class Factory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Type listType = new TypeToken<List<DramaItem>>() {
            }.getType();
            // The requested type is not checked, so this adapter is only correct for ApiResponse,
            // where the @JsonAdapter annotation above applies it.
            return (TypeAdapter<T>) new TypeAdapter<ApiResponse>() {
                @Override
                public void write(JsonWriter out, ApiResponse value) throws IOException {
                    JsonObject json = new JsonObject();
                    json.add("list", gson.toJsonTree(value.list, listType));
                    gson.toJson(json, out);
                }

                @Override
                public ApiResponse read(JsonReader in) {
                    JsonElement element = gson.fromJson(in, JsonElement.class);
                    ApiResponse response = new ApiResponse();
                    // A null, array or primitive answer yields a response whose five fields are
                    // all null.
                    if (element == null || !element.isJsonObject()) {
                        return response;
                    }
                    JsonObject json = element.getAsJsonObject();
                    for (String key : LIST_KEYS) {
                        if (json.has(key) && json.get(key).isJsonArray()) {
                            List<DramaItem> items = gson.fromJson(json.get(key), listType);
                            // All five fields share one list instance, so a change made through
                            // one field shows through all of them.
                            response.data = response.items = response.list = response.compilations = response.dramas = items;
                            break;
                        }
                    }
                    return response;
                }
            };
        }
    }
}
