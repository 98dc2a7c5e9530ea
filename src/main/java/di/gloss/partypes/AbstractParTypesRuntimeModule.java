/*
 * Configures the Guice bindings for the ParTypes language on top of Xtext's common-types runtime
 * module. Xtext's generic module reflects over the public methods: each bindX returns the
 * implementation class bound to type X, each provideX supplies a provider, and each configureX
 * receives the binder for named, constant or instance bindings. configure loads the properties
 * file into properties first, then hands off to the superclass, which runs all of those methods.
 * Parser, lexer, serializer, scoping, validation, generator and formatter are wired to the
 * ParTypes classes here.
 */
package di.gloss.partypes;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import di.gloss.partypes.formatting.ParTypesFormatter;
import di.gloss.partypes.generator.ParTypesGenerator;
import di.gloss.partypes.parser.antlr.ParTypesAntlrTokenFileProvider;
import di.gloss.partypes.parser.antlr.ParTypesParser;
import di.gloss.partypes.parser.antlr.internal.InternalParTypesLexer;
import di.gloss.partypes.scoping.ParTypesScopeProvider;
import di.gloss.partypes.serializer.ParTypesSemanticSequencer;
import di.gloss.partypes.serializer.ParTypesSyntacticSequencer;
import di.gloss.partypes.services.ParTypesGrammarAccess;
import di.gloss.partypes.validation.ParTypesValidator;

import java.util.Properties;

import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.common.types.DefaultCommonTypesRuntimeModule;
import org.eclipse.xtext.formatting.IFormatter;
import org.eclipse.xtext.generator.IGenerator;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.parser.ITokenToStringConverter;
import org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider;
import org.eclipse.xtext.parser.antlr.AntlrTokenToStringConverter;
import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerProvider;
import org.eclipse.xtext.resource.IContainer;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.resource.containers.IAllContainersState;
import org.eclipse.xtext.resource.containers.ResourceSetBasedAllContainersStateProvider;
import org.eclipse.xtext.resource.containers.StateBasedContainerManager;
import org.eclipse.xtext.resource.impl.ResourceSetBasedResourceDescriptions;
import org.eclipse.xtext.scoping.IGlobalScopeProvider;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.scoping.IgnoreCaseLinking;
import org.eclipse.xtext.scoping.impl.DefaultGlobalScopeProvider;
import org.eclipse.xtext.scoping.impl.ImportedNamespaceAwareLocalScopeProvider;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.serializer.impl.Serializer;
import org.eclipse.xtext.serializer.sequencer.ISemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISyntacticSequencer;
import org.eclipse.xtext.service.SingletonBinding;

/**
 * Manual modifications go to {@link ParTypesRuntimeModule}.
 */
@SuppressWarnings("all")
public abstract class AbstractParTypesRuntimeModule extends DefaultCommonTypesRuntimeModule {
	/**
	 * Holds what tryBindProperties loaded. It is null until configure runs, and
	 * configureFileExtensions also treats null as "nothing loaded".
	 */
	protected Properties properties = null;
	
	@Override
	public void configure(final Binder binder) {
		// Must come before super.configure, because the superclass invokes
		// configureFileExtensions, which reads this field to decide whether a fallback binding is
		// needed.
		this.properties = this.tryBindProperties(binder, "di/gloss/partypes/ParTypes.properties");
		super.configure(binder);
	}
	
	public void configureLanguageName(final Binder binder) {
		// The fully qualified language name is bound as a named string constant for other Xtext
		// services to inject.
		binder.<String>bind(String.class).annotatedWith(Names.named("languageName")).toInstance("di.gloss.partypes.ParTypes");
	}
	
	public void configureFileExtensions(final Binder binder) {
		// Binds the extension prot only when properties is null or lacks file.extensions;
		// otherwise the value from the properties file stands and no second binding for the same
		// name is made.
		if ((this.properties==null || this.properties.getProperty("file.extensions")==null)) {
			binder.<String>bind(String.class).annotatedWith(Names.named("file.extensions")).toInstance("prot");
		}
	}
	
	/**
	 * getClass() returns the runtime class, so a subclass such as ParTypesRuntimeModule
	 * contributes its own class loader.
	 */
	public ClassLoader bindClassLoaderToInstance() {
		return getClass().getClassLoader();
	}
	
	public Class<? extends IGrammarAccess> bindIGrammarAccess() {
		return ParTypesGrammarAccess.class;
	}
	
	public Class<? extends ISemanticSequencer> bindISemanticSequencer() {
		return ParTypesSemanticSequencer.class;
	}
	
	public Class<? extends ISyntacticSequencer> bindISyntacticSequencer() {
		return ParTypesSyntacticSequencer.class;
	}
	
	public Class<? extends ISerializer> bindISerializer() {
		return Serializer.class;
	}
	
	public Class<? extends IParser> bindIParser() {
		return ParTypesParser.class;
	}
	
	public Class<? extends ITokenToStringConverter> bindITokenToStringConverter() {
		return AntlrTokenToStringConverter.class;
	}
	
	public Class<? extends IAntlrTokenFileProvider> bindIAntlrTokenFileProvider() {
		return ParTypesAntlrTokenFileProvider.class;
	}
	
	public Class<? extends Lexer> bindLexer() {
		return InternalParTypesLexer.class;
	}
	
	/**
	 * Lets Guice inject Provider<InternalParTypesLexer>; LexerProvider.create builds a new lexer
	 * of the given class on each request.
	 */
	public Provider<InternalParTypesLexer> provideInternalParTypesLexer() {
		return LexerProvider.create(InternalParTypesLexer.class);
	}
	
	public void configureRuntimeLexer(final Binder binder) {
		binder.<Lexer>bind(Lexer.class).annotatedWith(Names.named("org.eclipse.xtext.parser.antlr.Lexer.RUNTIME")).to(InternalParTypesLexer.class);
	}
	
	public Class<? extends ITokenDefProvider> bindITokenDefProvider() {
		return AntlrTokenDefProvider.class;
	}
	
	/**
	 * eager=true makes Guice create the validator singleton while the injector is being built, not
	 * on first use.
	 */
	@SingletonBinding(eager=true)
	public Class<? extends ParTypesValidator> bindParTypesValidator() {
		return ParTypesValidator.class;
	}
	
	public Class<? extends IScopeProvider> bindIScopeProvider() {
		return ParTypesScopeProvider.class;
	}
	
	public void configureIScopeProviderDelegate(final Binder binder) {
		// The declarative scope provider falls back to this named delegate, which resolves names
		// through import declarations and qualified names.
		binder.<IScopeProvider>bind(IScopeProvider.class).annotatedWith(Names.named("org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider.delegate")).to(ImportedNamespaceAwareLocalScopeProvider.class);
	}
	
	public Class<? extends IGlobalScopeProvider> bindIGlobalScopeProvider() {
		return DefaultGlobalScopeProvider.class;
	}
	
	public void configureIgnoreCaseLinking(final Binder binder) {
		// Linking compares names case-sensitively.
		binder.bindConstant().annotatedWith(IgnoreCaseLinking.class).to(false);
	}
	
	public Class<? extends IQualifiedNameProvider> bindIQualifiedNameProvider() {
		return DefaultDeclarativeQualifiedNameProvider.class;
	}
	
	/**
	 * The $ in the method name stands for the nested type IContainer.Manager.
	 */
	public Class<? extends IContainer.Manager> bindIContainer$Manager() {
		return StateBasedContainerManager.class;
	}
	
	public Class<? extends IAllContainersState.Provider> bindIAllContainersState$Provider() {
		return ResourceSetBasedAllContainersStateProvider.class;
	}
	
	public void configureIResourceDescriptions(final Binder binder) {
		// The unnamed binding and the persisted-named one below both resolve to descriptions
		// computed from the current resource set.
		binder.<IResourceDescriptions>bind(IResourceDescriptions.class).to(ResourceSetBasedResourceDescriptions.class);
	}
	
	public void configureIResourceDescriptionsPersisted(final Binder binder) {
		binder.<IResourceDescriptions>bind(IResourceDescriptions.class).annotatedWith(Names.named("org.eclipse.xtext.builder.impl.PersistentDataAwareDirtyResource.PERSISTED_DESCRIPTIONS")).to(ResourceSetBasedResourceDescriptions.class);
	}
	
	public Class<? extends IGenerator> bindIGenerator() {
		return ParTypesGenerator.class;
	}
	
	public Class<? extends IFormatter> bindIFormatter() {
		return ParTypesFormatter.class;
	}
}
