package di.gloss.partypes;

/**
 * Use this class to register components to be used at runtime / without the Equinox extension registry.
 */
public class ParTypesRuntimeModule extends AbstractParTypesRuntimeModule {
}
