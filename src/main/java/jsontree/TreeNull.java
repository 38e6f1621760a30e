/*
 * The JSON null node, shared as one instance, which converts to JSONObject.NULL.
 */
package jsontree;

import org.json.JSONObject;

public final class TreeNull extends TreeElement {
    public static final TreeNull INSTANCE = new TreeNull();

    @Override
    public Object toJson() {
        return JSONObject.NULL;
    }
}
