/*
 * Builds the ParTypes injector and registers the language with EMF outside an Equinox runtime.
 */
package di.gloss.partypes;

/**
 * Initialization support for running Xtext languages 
 * without Equinox extension registry.
 */
public class ParTypesStandaloneSetup extends ParTypesStandaloneSetupGenerated {

	public static void doSetup() {
		new ParTypesStandaloneSetup().createInjectorAndDoEMFRegistration();
	}
}
