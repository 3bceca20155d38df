/*
 * Plain JUnit tests for LongProgression, LongRange, CharRange and ByteArrayList: iteration end
 * points, equality and hashing of empty and non-empty ranges, and ByteArrayList as a live,
 * read-only view of a byte array.
 */
package com.android.galay;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class RangesTest {
    private static List<Long> toList(LongProgression progression) {
        List<Long> values = new ArrayList<>();
        progression.forEach(values::add);
        return values;
    }

    /**
     * The timeout fails the test instead of hanging if a progression runs past its end.
     */
    @Test(timeout = 2000)
    public void progressionsStopOnTheLastValueReached() {
        assertEquals(Arrays.asList(1L, 4L, 7L), toList(new LongProgression(1, 9, 3)));
        // From 10 by -4: 10, 6, 2; the next value, -2, would pass 1.
        assertEquals(Arrays.asList(10L, 6L, 2L), toList(new LongProgression(10, 1, -4)));
        assertEquals(Arrays.asList(2L, 3L), toList(new LongRange(2, 3)));
        assertTrue(toList(new LongRange(3, 2)).isEmpty());
        try {
            new LongRange(3, 2).iterator().nextLong();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void rangesCompareByBoundsAndAllEmptyOnesAreEqual() {
        // Any two empty ranges are equal regardless of bounds, and an empty range hashes to -1.
        assertEquals(new LongRange(1, 0), new LongRange(5, 2));
        assertEquals(-1, new LongRange(5, 2).hashCode());
        assertEquals(new LongRange(1, 2), new LongRange(1, 2));
        assertNotEquals(new LongRange(1, 2), new LongRange(1, 3));
        assertEquals(new CharRange('b', 'a'), new CharRange('z', 'c'));
        // 3106 equals 31 * 97 + 99, the codes of a and c.
        assertEquals(3106, new CharRange('a', 'c').hashCode());
        assertNotEquals(new CharRange('a', 'c'), new CharRange('a', 'd'));
        assertEquals("a..c", new CharRange('a', 'c').toString());
    }

    @Test
    public void byteArrayListIsAReadOnlyViewThatFindsOnlyBytes() {
        byte[] data = {5, 6, 5};
        ByteArrayList list = new ByteArrayList(data);
        assertEquals(3, list.size());
        assertTrue(list.contains((byte) 6));
        // An Integer 6 is not a Byte, so it is not found.
        assertFalse(list.contains(6));
        assertEquals(0, list.indexOf((byte) 5));
        assertEquals(-1, list.indexOf(5));
        assertEquals(2, list.lastIndexOf((byte) 5));
        assertEquals(-1, list.lastIndexOf((byte) 7));
        assertTrue(new ByteArrayList(new byte[0]).isEmpty());
        // A write to the array shows through the list, so the list wraps the array rather than
        // copying it.
        data[1] = 9;
        assertEquals(Byte.valueOf((byte) 9), list.get(1));
        try {
            list.add((byte) 1);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
