/*
 * A JSON object node whose members become a new JSONObject, in insertion order, each time toJson
 * or toString runs.
 */
package jsontree;

import collect.LinkedMap;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TreeObject extends TreeElement {
    public final LinkedMap members = new LinkedMap();

    @Override
    public Object toJson() {
        JSONObject object = new JSONObject();
        try {
            for (Map.Entry<String, TreeElement> member : members.entrySet()) {
                object.put(member.getKey(), member.getValue().toJson());
            }
        } catch (JSONException e) {
            // A JSONException from put, such as for a non-finite number, is rethrown unchecked so
            // that toJson keeps its signature.
            throw new IllegalStateException(e);
        }
        return object;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
