package com.ixnezo.wukit.utils;

/**
 * A mutable int, so that a method can hand a result code back through its parameter.
 */
public class IntParam {
	private int value;

	/**
	 * Private, so instances come only from valueOf, which always builds a new one.
	 */
	private IntParam(int value) {
		this.value = value;
	}

	public static IntParam valueOf(int value) {
		return new IntParam(value);
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
