package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonHelper {
    private final Gson gson = new Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    /** A null string gives null. */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
