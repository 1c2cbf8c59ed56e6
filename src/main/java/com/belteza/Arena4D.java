/*
 * Starts a service registry from the command line: scans the classpath for bundle descriptors,
 * keeps only those whose URL contains "osgi_bundles" in any letter case, and passes them to the
 * first PojoServiceRegistryFactory that ServiceLoader finds.
 */
package com.belteza;

import de.kalpatec.pojosr.framework.launch.BundleDescriptor;
import de.kalpatec.pojosr.framework.launch.ClasspathScanner;
import de.kalpatec.pojosr.framework.launch.PojoServiceRegistryFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

public class Arena4D {
	public static void main(String args[]){
		Map config = new HashMap();
		try {
			List<BundleDescriptor> bds = new ClasspathScanner().scanForBundles();
			// Keep only bundles found under an osgi_bundles location
			for(int i=0;i<bds.size();i++){
				if(bds.get(i).getUrl().toString().toLowerCase().contains("osgi_bundles")){
				} else {
					bds.remove(i);
					// Removal shifts the next bundle into slot i, so stepping back keeps it from
					// being skipped.
					i--;
				}
			}
				
			config.put(PojoServiceRegistryFactory.BUNDLE_DESCRIPTORS, bds);
		
			ServiceLoader<PojoServiceRegistryFactory> loader = ServiceLoader.load(PojoServiceRegistryFactory.class);
			
			// With no factory registered, next() throws, and the catch below prints it.
			PojoServiceRegistryFactory factory = loader.iterator().next();
			factory.newPojoServiceRegistry(config);
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	private class AClassLoader extends ClassLoader {
	}
}
