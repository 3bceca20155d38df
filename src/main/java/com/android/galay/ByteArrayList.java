/*
 * Wraps a byte array as a read-only List of Byte, keeping the array by reference, so later writes
 * to the array show through the list. contains and indexOf use indexOfByte to scan forward, and
 * lastIndexOf scans backward.
 */
package com.android.galay;

import java.util.RandomAccess;

public final class ByteArrayList extends ReadOnlyList<Byte> implements RandomAccess {
    public final byte[] data;

    public ByteArrayList(byte[] data) {
        this.data = data;
    }

    @Override
    public int getSize() {
        return this.data.length;
    }

    @Override
    public boolean isEmpty() {
        return this.data.length == 0;
    }

    @Override
    public boolean contains(Object element) {
        // Non-Byte elements, null included, are never found.
        return (element instanceof Byte) && FlashlightUtilsKt.indexOfByte(this.data, ((Byte) element).byteValue()) >= 0;
    }

    @Override
    public Byte get(int index) {
        return Byte.valueOf(this.data[index]);
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Byte)) {
            return -1;
        }
        return FlashlightUtilsKt.indexOfByte(this.data, ((Byte) element).byteValue());
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof Byte)) {
            return -1;
        }
        byte value = ((Byte) element).byteValue();
        // Scans from the end. For data {1, 2, 1} and element 1, index 2 matches first, so the
        // method returns 2.
        int index = this.data.length - 1;
        while (true) {
            if (index < 0) {
                return -1;
            }
            if (value == this.data[index]) {
                return index;
            }
            index--;
        }
    }
}
