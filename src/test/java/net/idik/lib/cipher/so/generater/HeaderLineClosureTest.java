/*
 * Checks that HeaderLineClosure turns each name and value item into one header line and appends it
 * to the list held in the Reference it was given. Each line sets a _map entry keyed by a 32-digit
 * hex string and holds Base64 text in place of the plain value.
 */
package net.idik.lib.cipher.so.generater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import groovy.lang.Reference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class HeaderLineClosureTest {
    @Test
    public void appendsOneHeaderLinePerItemToTheSharedList() throws Throwable {
        List<String> shared = new ArrayList<>();
        HeaderLineClosure closure = new HeaderLineClosure(Map.of("secretKey", "key of the build"), null, new Reference(shared));
        closure.call(Map.of("name", "ofr", "value", "hidden one"));
        closure.call(Map.of("name", "ans", "value", "hidden two"));

        // getLines hands back the very list wrapped in the Reference, not a copy.
        assertSame(shared, closure.getLines());
        assertEquals(2, shared.size());
        String first = String.valueOf(shared.get(0));
        // The line ends in a space, a backslash and a newline, which continues it onto the next
        // line, and its value is Base64 only.
        assertTrue(first, first.matches("    _map\\[\"05de0817ff61137e8fe729080a456caf\"] = \"[A-Za-z0-9+/=]+\"; \\\\\n"));
        assertFalse(first.contains("hidden"));
        assertTrue(String.valueOf(shared.get(1)).startsWith("    _map[\"1298cbdc3eacd6eed0690cdad2626813\"]"));
    }
}
