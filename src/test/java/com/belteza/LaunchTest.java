/*
 * Checks which bundles each launcher starts by reading the static list in RecordingActivator,
 * which every test clears first. The service test runs serviceMain on a daemon thread in case it
 * blocks. The last test expects a ServiceException within ten seconds when the context class
 * loader can see only bootstrap classes.
 */
package com.belteza;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.boris.winrun4j.ServiceException;
import org.junit.Test;

public class LaunchTest {
	@Test
	public void arena4DStartsOnlyOsgiBundlesOnes() {
		RecordingActivator.started.clear();
		Arena4D.main(new String[0]);
		assertEquals(Arrays.asList("test.inside"), RecordingActivator.started);
	}

	@Test
	public void serviceLauncherStartsEveryBundle() throws Exception {
		RecordingActivator.started.clear();
		Thread service = new Thread() {
			public void run() {
				try {
					new ServiceLauncher().serviceMain(new String[0]);
				} catch (Exception e) {
				}
			}
		};
		service.setDaemon(true);
		service.start();
		// Polls every 100 ms up to 100 times, about ten seconds, and stops early once two bundles
		// have started. The set comparison below ignores the order they started in.
		for(int i=0;i<100 && RecordingActivator.started.size()<2;i++){
			Thread.sleep(100);
		}
		assertEquals(new HashSet<String>(Arrays.asList("test.inside", "test.outside")), new HashSet<String>(RecordingActivator.started));
	}

	@Test(expected = ServiceException.class, timeout = 10000)
	public void serviceLauncherFailsWithoutRegistryFactory() throws Exception {
		// A loader with a null parent delegates only to the bootstrap loader, so nothing on the
		// test class path is visible through it.
		Thread.currentThread().setContextClassLoader(new ClassLoader(null) {});
		new ServiceLauncher().serviceMain(new String[0]);
	}
}
