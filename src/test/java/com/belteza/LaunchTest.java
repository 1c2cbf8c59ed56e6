package com.belteza;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class LaunchTest {
	@Test
	public void arena4DStartsOnlyOsgiBundlesOnes() {
		RecordingActivator.started.clear();
		Arena4D.main(new String[0]);
		assertEquals(Arrays.asList("test.inside"), RecordingActivator.started);
	}
}
