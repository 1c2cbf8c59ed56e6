/*
 * Runs the same registry startup as a WinRun4J Windows service, but passes every scanned bundle
 * without the "osgi_bundles" filter. Any startup failure is rethrown as a ServiceException, and
 * the method then blocks until the inherited shutdown flag becomes true.
 */
package com.belteza;

import de.kalpatec.pojosr.framework.launch.BundleDescriptor;
import de.kalpatec.pojosr.framework.launch.ClasspathScanner;
import de.kalpatec.pojosr.framework.launch.PojoServiceRegistryFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import org.boris.winrun4j.AbstractService;
import org.boris.winrun4j.EventLog;
import org.boris.winrun4j.ServiceException;

public class ServiceLauncher extends AbstractService {

	public int serviceMain(String[] args) throws ServiceException {
		int i = 0;
		Map config = new HashMap();
		try {
			List<BundleDescriptor> bds = new ClasspathScanner().scanForBundles();
			config.put(PojoServiceRegistryFactory.BUNDLE_DESCRIPTORS, bds);
			
			ServiceLoader<PojoServiceRegistryFactory> loader = ServiceLoader.load(PojoServiceRegistryFactory.class);
			
			PojoServiceRegistryFactory factory = loader.iterator().next();
			factory.newPojoServiceRegistry(config);
		} catch(Exception e){
			e.printStackTrace();
			throw new ServiceException(e);
		}
		// Keep the service alive, reporting to the event log every tenth cycle
		while(shutdown==false) {
			try {
				// An interrupted sleep is ignored, so the loop simply goes on to recheck shutdown.
				Thread.sleep(6000);
			} catch (InterruptedException e) {
			}
			i++;
			// With 6-second sleeps, every tenth cycle reports about once a minute (10 × 6 s = 60
			// s).
			if(i % 10 == 0){
				EventLog.report("Belteza Point Server Service", EventLog.INFORMATION, "Alive");
			}
		}
		// Ends the JVM here, so the return below is never reached.
		System.exit(0);
		return 0;
	}

}
