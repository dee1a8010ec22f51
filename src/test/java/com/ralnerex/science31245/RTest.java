/*
 * Checks by reflection that every public int constant in R's eight nested classes has top byte
 * 0x7f, shares its second byte with its class's first constant, and occurs once overall.
 */
package com.ralnerex.science31245;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageShareTheirTypeAndStandOnce() throws Exception {
        Class<?>[] types = R.class.getDeclaredClasses();
        assertEquals(8, types.length);
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : types) {
            Field[] fields = type.getFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // The first field sets the expected byte; for example, 0x7f020001 gives (0x7f020001 >>
            // 16) & 0xff = 0x02.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, (id >> 16) & 0xff);
                // Because seen spans all classes, a repeat across two classes also fails.
                assertTrue(name + " stands twice", seen.add(id));
            }
        }
    }
}
