/*
 * Reflects over every nested class of R, checking that each field's upper 16 bits belong to only
 * one nested class, that no field value repeats, that eight prefixes appear and that one layout id
 * is pinned.
 */
package com.sytenia.development21704;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasItsOwnPrefixAndNoIdRepeats() throws Exception {
        Map<Integer, Class<?>> typeOfPrefix = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                // computeIfAbsent returns the class that first claimed this prefix, so a field of
                // another class with the same prefix, say 0x7f0b, fails here.
                assertEquals(field.getName(), type, typeOfPrefix.computeIfAbsent(id >>> 16, prefix -> type));
                assertTrue(field.getName() + " repeats", ids.add(id));
            }
        }
        assertEquals(8, typeOfPrefix.size());
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }
}
