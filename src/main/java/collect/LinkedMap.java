package collect;

import java.util.LinkedHashMap;

import jsontree.TreeElement;

/**
 * The members of a JSON object tree, in insertion order.
 */
public final class LinkedMap extends LinkedHashMap<String, TreeElement> {
}
