package json;

/**
 * A JSON text that does not parse, or a field that is missing or of another type.
 */
public final class JsonDataException extends Exception {
    public JsonDataException(Throwable cause) {
        super(cause);
    }
}
