/*
 * Connects the ANTLR parser to Xtext: every parse builds a new InternalParTypesParser around the
 * token stream and the injected grammar access, starts at the Protocol rule, and hides whitespace
 * and both comment kinds.
 */
package di.gloss.partypes.parser.antlr;

import com.google.inject.Inject;

import di.gloss.partypes.parser.antlr.internal.InternalParTypesParser;
import di.gloss.partypes.services.ParTypesGrammarAccess;

import org.eclipse.xtext.parser.antlr.AbstractAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;

public class ParTypesParser extends AbstractAntlrParser {

	@Inject
	private ParTypesGrammarAccess grammarAccess;

	@Override
	protected void setInitialHiddenTokens(XtextTokenStream tokenStream) {
		// These three token types are hidden from the first token on, so grammar rules never have
		// to match whitespace or comments between other tokens.
		tokenStream.setInitialHiddenTokens("RULE_WS", "RULE_ML_COMMENT", "RULE_SL_COMMENT");
	}
	

	@Override
	protected InternalParTypesParser createParser(XtextTokenStream stream) {
		// getGrammarAccess must already hold the injected value here, because the internal parser
		// needs it to find its grammar elements.
		return new InternalParTypesParser(stream, getGrammarAccess());
	}

	@Override 
	protected String getDefaultRuleName() {
		return "Protocol";
	}

	public ParTypesGrammarAccess getGrammarAccess() {
		return this.grammarAccess;
	}

	public void setGrammarAccess(ParTypesGrammarAccess grammarAccess) {
		this.grammarAccess = grammarAccess;
	}
	
}
