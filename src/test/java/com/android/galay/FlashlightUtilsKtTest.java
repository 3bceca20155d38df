/*
 * Plain JUnit tests for FlashlightUtilsKt helpers: progression end values and modulo, prefix and
 * suffix checks, closing with a primary cause, byte slicing and search, delimiter replacement,
 * null-aware equality, sorting and collection size. Where a helper takes a trailing int mask, the
 * tests expect a set bit to switch off the ignoreCase argument.
 */
package com.android.galay;

import static com.android.galay.FlashlightUtilsKt.*;
import static org.junit.Assert.*;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FlashlightUtilsKtTest {
    @Test
    public void progressionLastElementIsTheLastValueReached() {
        // From 1 by 3 the values are 1, 4, 7, 10, so 10 is reached; with end 9 the last is 7. From
        // 10 by -3: 10, 7, 4, and the next value, 1, would pass 2.
        assertEquals(10, progressionLastElement(1, 10, 3));
        assertEquals(7, progressionLastElement(1, 9, 3));
        assertEquals(4, progressionLastElement(10, 2, -3));
        // An increasing span with a negative step is empty, and the result is then the end, 8.
        assertEquals(8, progressionLastElement(5, 8, -1));
        // -7 = -3 * 3 + 2, so the positive remainder is 2.
        assertEquals(2, positiveMod(-7, 3));
        assertEquals(2L, positiveModLong(-7L, 3L));
    }

    @Test(expected = IllegalArgumentException.class)
    public void progressionLastElementRejectsZeroStep() {
        progressionLastElement(1, 5, 0);
    }

    @Test
    public void startsAndEndsWithIgnoreCaseUnlessMaskForbidsIt() {
        assertTrue(startsWith("Flash", "fL", true, 0));
        // Mask 2 makes the check case-sensitive despite the true flag.
        assertFalse(startsWith("Flash", "fL", true, 2));
        assertTrue(endsWith("Flash", "SH", true, 0));
        assertFalse(endsWith("Flash", "SH", true, 2));
        assertFalse(endsWith("sh", "flash", true, 0));
    }

    @Test
    public void closeFinallySuppressesCloseFailureOnlyWhenThereIsACause() {
        IOException closeFailure = new IOException("close");
        Closeable failing = () -> {
            throw closeFailure;
        };
        Exception cause = new Exception("primary");
        closeFinally(failing, cause);
        // With a primary cause, the close failure is attached to it as suppressed rather than
        // thrown.
        assertArrayEquals(new Throwable[]{closeFailure}, cause.getSuppressed());
        try {
            closeFinally(failing, null);
            fail();
        } catch (Throwable thrown) {
            assertSame(closeFailure, thrown);
        }
    }

    @Test
    public void sliceBytesCopiesTheInclusiveRange() {
        byte[] bytes = {1, 2, 3, 2};
        // The range is inclusive, so 1..2 takes two bytes; a reversed range gives an empty list.
        assertEquals(Arrays.asList((byte) 2, (byte) 3), sliceBytes(bytes, new IntRange(1, 2)));
        assertTrue(sliceBytes(bytes, new IntRange(2, 1)).isEmpty());
        assertEquals(1, indexOfByte(bytes, (byte) 2));
        assertEquals(-1, indexOfByte(bytes, (byte) 9));
        try {
            sliceBytes(bytes, new IntRange(2, 4));
            fail();
        } catch (IndexOutOfBoundsException expected) {
            // 2..4 becomes the exclusive end 5, past the array of 4.
            assertEquals("toIndex (5) is greater than size (4).", expected.getMessage());
        }
    }

    @Test
    public void splitAndJoinReplacesEveryDelimiter() {
        assertEquals("a+b+c", splitAndJoin("a--b--c", "--", "+", false, 0));
        assertEquals("+a+", splitAndJoin("--a--", "--", "+", false, 0));
        assertEquals("a-b-c", splitAndJoin("aXbxc", "x", "-", true, 0));
        // Mask 4 switches off case folding, so only the lower-case x is replaced.
        assertEquals("aXb-c", splitAndJoin("aXbxc", "x", "-", true, 4));
    }

    @Test
    public void equalsHelpersHonourNullAndCase() {
        assertTrue(equalsNullable(null, null, false));
        assertFalse(equalsNullable(null, "a", true));
        assertTrue(equalsNullable("Ab", "aB", true));
        assertFalse(equalsNullable("Ab", "aB", false));
        assertTrue(equalsCharIgnoreCase('a', 'A', true));
        assertFalse(equalsCharIgnoreCase('a', 'A', false));
    }

    @Test
    public void sortListAndCollectionSizeOrDefault() {
        List<Integer> list = new ArrayList<>(Arrays.asList(3, 1, 2));
        sortList(list);
        assertEquals(Arrays.asList(1, 2, 3), list);
        assertEquals(3, collectionSizeOrDefault(list, 7));
        // A lambda Iterable is not a Collection, so the default 7 is returned.
        assertEquals(7, collectionSizeOrDefault(list::iterator, 7));
    }
}
