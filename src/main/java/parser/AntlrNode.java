/*
 * Gives ANTLR tree nodes their own class, built from a token or left empty.
 */
package parser;

import org.antlr.runtime.Token;
import org.antlr.runtime.tree.CommonTree;

public class AntlrNode extends CommonTree {

	public AntlrNode(Token t) {
		super(t);
	}
	
	public AntlrNode() {
		super();
	}

}
