/*
 * Makes the ANTLR parser build AntlrNode objects, even when it creates a node without a token.
 */
package parser;

import org.antlr.runtime.Token;
import org.antlr.runtime.tree.CommonTreeAdaptor;

public class AntlrNodeAdaptor extends CommonTreeAdaptor {
	
	@Override
	public Object create(Token t){
		if (t == null)
			return new AntlrNode();
		return new AntlrNode(t);
	}

}
