package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object. put takes the value first and the field name second; a JsonData value is nested
 * as an object.
 */
public final class JsonData {
    public final JSONObject object;

    public JsonData() {
        this.object = new JSONObject();
    }

    public JsonData(String json) throws JsonDataException {
        try {
            this.object = new JSONObject(json);
        } catch (JSONException e) {
            throw new JsonDataException(e);
        }
    }

    public JsonData put(Object value, String name) throws JsonDataException {
        try {
            object.put(name, value instanceof JsonData ? ((JsonData) value).object : value);
        } catch (JSONException e) {
            throw new JsonDataException(e);
        }
        return this;
    }

    public JsonData putInt(int value, String name) throws JsonDataException {
        return put(value, name);
    }

    public String getString(String name) throws JsonDataException {
        try {
            return object.getString(name);
        } catch (JSONException e) {
            throw new JsonDataException(e);
        }
    }

    public boolean getBoolean(String name) throws JsonDataException {
        try {
            return object.getBoolean(name);
        } catch (JSONException e) {
            throw new JsonDataException(e);
        }
    }

    public int getInt(String name) throws JsonDataException {
        try {
            return object.getInt(name);
        } catch (JSONException e) {
            throw new JsonDataException(e);
        }
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
