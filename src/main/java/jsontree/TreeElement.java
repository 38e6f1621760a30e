package jsontree;

/**
 * A node of a JSON tree; toJson gives its value as org.json holds it.
 */
public abstract class TreeElement {
    /**
     * Must be a value org.json accepts, since TreeObject puts it unchanged.
     */
    public abstract Object toJson();
}
