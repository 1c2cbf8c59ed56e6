/*
 * Records the symbolic name of each bundle it starts in a static list that LaunchTest clears and
 * then reads.
 */
package com.belteza;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class RecordingActivator implements BundleActivator {
	/**
	 * Copy-on-write lets launcher threads add names while the test thread reads the list.
	 */
	static final List<String> started = new CopyOnWriteArrayList<String>();

	public void start(BundleContext context) {
		started.add(context.getBundle().getSymbolicName());
	}

	public void stop(BundleContext context) {
	}
}
