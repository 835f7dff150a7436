// Stand-in for krt.wid's ParseJsonUtil: JSON to and from beans, handed to Gson (field names are the keys).
package krt.wid.util;

import com.google.gson.Gson;

public class ParseJsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object bean) {
        return GSON.toJson(bean);
    }

    public static <T> T getBean(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
