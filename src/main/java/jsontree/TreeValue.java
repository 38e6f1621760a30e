/*
 * Holds one leaf value that toJson returns as it is; the value is null until setValue runs.
 */
package jsontree;

/**
 * A string, number or boolean.
 */
public final class TreeValue extends TreeElement {
    private Object value;

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public Object toJson() {
        return value;
    }
}
