/*
 * Hands Xtext the ANTLR token definitions by opening the InternalParTypes.tokens resource through
 * this class's own class loader.
 */
package di.gloss.partypes.parser.antlr;

import java.io.InputStream;

import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;

public class ParTypesAntlrTokenFileProvider implements IAntlrTokenFileProvider {
	@Override
	public InputStream getAntlrTokenFile() {
		ClassLoader classLoader = getClass().getClassLoader();
    	return classLoader.getResourceAsStream("di/gloss/partypes/parser/antlr/internal/InternalParTypes.tokens");
	}
}
