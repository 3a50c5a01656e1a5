/*
 * Uses reflection to check every field id in each nested class of R: top byte 0x7f, one type byte
 * per class that no other class reuses, and no repeated id.
 */
package com.lorbelix.geography25450;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreInThePackageTypedByClassAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field field : kind.getFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                // The unsigned shift leaves only the top byte, e.g. 0x7f020001 gives 0x7f.
                assertTrue(name + " is outside 0x7f", id >>> 24 == 0x7f);
                if (type == null) {
                    // The first field sets the class's type byte, e.g. 0x02 from 0x7f020001.
                    type = (id >> 16) & 0xff;
                    assertTrue(name + " shares its type byte", types.add(type));
                }
                assertTrue(name + " has another type byte", ((id >> 16) & 0xff) == type);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
