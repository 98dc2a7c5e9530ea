/*
 * Creates the Guice injector for ParTypes from its runtime module and registers the language in
 * EMF's global registries, so .prot files can be loaded without Equinox.
 */
package di.gloss.partypes;

import com.google.inject.Guice;
import com.google.inject.Injector;

import di.gloss.partypes.parTypes.ParTypesPackage;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.ISetup;
import org.eclipse.xtext.common.TerminalsStandaloneSetup;
import org.eclipse.xtext.resource.IResourceFactory;
import org.eclipse.xtext.resource.IResourceServiceProvider;

/**
 * Initialization support for running Xtext languages 
 * without Equinox extension registry.
 */
@SuppressWarnings("all")
public class ParTypesStandaloneSetupGenerated implements ISetup {

	@Override
	public Injector createInjectorAndDoEMFRegistration() {
		// The common terminals language is set up first, before this language's injector is
		// created and registered.
		TerminalsStandaloneSetup.doSetup();

		Injector injector = createInjector();
		register(injector);
		return injector;
	}
	
	public Injector createInjector() {
		return Guice.createInjector(new ParTypesRuntimeModule());
	}
	
	public void register(Injector injector) {
		// An EPackage already registered under this namespace URI is left in place rather than
		// replaced.
		if (!EPackage.Registry.INSTANCE.containsKey("http://www.gloss.di/partypes/ParTypes")) {
			EPackage.Registry.INSTANCE.put("http://www.gloss.di/partypes/ParTypes", ParTypesPackage.eINSTANCE);
		}
		IResourceFactory resourceFactory = injector.getInstance(IResourceFactory.class);
		IResourceServiceProvider serviceProvider = injector.getInstance(IResourceServiceProvider.class);
		// Both global maps key on the prot extension, so EMF resource sets create ParTypes
		// resources and look up ParTypes services for those files.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("prot", resourceFactory);
		IResourceServiceProvider.Registry.INSTANCE.getExtensionToFactoryMap().put("prot", serviceProvider);
	}
}
