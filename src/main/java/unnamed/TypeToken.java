package unnamed;

/**
 * Captures a generic type for JsonHelper.fromJson: new TypeToken&lt;ArrayList&lt;AppItem&gt;&gt;() {}.getType().
 */
public class TypeToken<T> extends com.google.gson.reflect.TypeToken<T> {
}
