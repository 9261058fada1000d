/*
 * Flattens the top-level fields of a JSON object into a string map, the same shape
 * HttpClient.request takes as query or form parameters.
 */
package h.a.a.a.e;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数转换
 */
public class ParamUtil {

    /**
     * JSON 对象的第一层字段转成字符串键值对；不是对象（如 "null"）时返回空表
     */
    public static HashMap<String, String> toMap(String json) {
        HashMap<String, String> map = new HashMap<>();
        // Malformed JSON makes parseString throw JsonSyntaxException instead of returning an empty
        // map.
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonObject()) {
            return map;
        }
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            // Primitives keep their raw text, so 5 gives "5" and "a" gives a without quotes.
            // Arrays, objects and JSON null are written as JSON text: [1,2] stays "[1,2]" and null
            // becomes "null".
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }
}
