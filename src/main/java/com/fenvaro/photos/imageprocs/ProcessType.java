/*
 * Kinds of processing, each carrying the integer getValue returns for Processor.Type: Icon 2,
 * Preview 3, Final 4, Extend 5.
 */
package com.fenvaro.photos.imageprocs;

import com.fenvaro.photos.imageprocs.process.Processor;

import java.util.concurrent.atomic.AtomicInteger;

public enum ProcessType implements Processor.Type {
	Icon(2), Preview(3), Final(4), Extend(5);

	private final int value;

	ProcessType(int typeValue) {
		new AtomicInteger(0);
		value = typeValue;
	}

	@Override
	public int getValue() {
		return value;
	}
}
