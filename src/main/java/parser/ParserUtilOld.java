/*
 * Parses one expression with the Spl lexer and parser and copies the ANTLR tree into DefaultNode
 * objects, all inside one try block.
 */
package parser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;

import org.antlr.runtime.ANTLRInputStream;
import org.antlr.runtime.CommonTokenStream;

public class ParserUtilOld {
	
	public static ViewerNode createExpressionTree(String expr){
		
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			PrintWriter pw = new PrintWriter(baos);
			pw.print(expr);
			pw.flush();
			InputStream in = new ByteArrayInputStream(baos.toByteArray());
			
			ANTLRInputStream input = new ANTLRInputStream(in);
			SplLexer lexer = new SplLexer(input);
			CommonTokenStream tokens = new CommonTokenStream(lexer);
			SplParser parser = new SplParser(tokens);
			parser.setTreeAdaptor(new AntlrNodeAdaptor());
			
			// Conversion runs inside the try. A null tree, a node without a token, or a child that
			// is not an AntlrNode throws there, is printed as one line and turns into null.
			return treeConvRec((AntlrNode) parser.anyExpr().getTree());
		} catch(Exception e){
			System.out.println("Exception in parser: " + e);
			return null;
		}
	}
	
	private static ViewerNode treeConvRec(AntlrNode n){
		// No range or null check guards this lookup, so a missing token or an out-of-range type
		// throws to the caller's catch.
		String type = SplParser.tokenNames[n.getToken().getType()];
		String text = n.getText();
		DefaultNode newNode = new DefaultNode(type, text);
		// Children are converted depth-first and appended in their original order.
		for (int i = 0; i < n.getChildCount(); i++){
			AntlrNode child = (AntlrNode) n.getChild(i);
			ViewerNode newChild = treeConvRec(child);
			newNode.addChild(newChild);
		}
		return newNode;
	}
	
}
