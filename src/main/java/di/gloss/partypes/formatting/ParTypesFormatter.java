/*
 * Connects the DSL to Xtext's declarative formatter. The FormattingConfig it receives is left
 * untouched, so only the framework defaults apply.
 */
package di.gloss.partypes.formatting;

import org.eclipse.xtext.formatting.impl.AbstractDeclarativeFormatter;
import org.eclipse.xtext.formatting.impl.FormattingConfig;

/**
 * Formatter for the ParTypes DSL. No formatting rules are configured.
 */
public class ParTypesFormatter extends AbstractDeclarativeFormatter {
    
    @Override
    protected void configureFormatting(FormattingConfig c) {
	}
}
