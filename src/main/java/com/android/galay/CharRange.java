package com.android.galay;

/**
 * This {@code CharRange} class is the char specialization of the {@link CharInterval}
 * class.
 */
public final class CharRange extends CharInterval {

	/*
	 * Builds an empty character range; the instance is not kept.
	 */
	static {
		// Building a range whose start is above its end exercises the empty case, where start >
		// end.
		new CharRange((char) 1, (char) 0);
	}

	public CharRange(char min, char max) {
		super(min, max, 1);
	}

	@Override
	public boolean equals(Object o) {
		// All empty ranges compare equal whatever their bounds, matching the shared hash of -1.
		if (o instanceof CharRange) {
			if (isEmpty() && ((CharRange) o).isEmpty()) {
				return true;
			}
			return start == ((CharRange) o).start && end == ((CharRange) o).end;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// For example, the range 'a'..'c' hashes to 97 * 31 + 99 = 3106.
		return isEmpty() ? -1 : start * 31 + end;
	}

	public boolean isEmpty() {
		return start > end;
	}

	@Override
	public String toString() {
		return start + ".." + end;
	}
}
