/*
 * Parses program or expression source with the Spl lexer and parser, then copies the ANTLR tree
 * into DefaultNode objects for viewers. Each public method turns its input into a stream and calls
 * doParse with a grammar rule name. It then hands the root to treeConvRec. Exceptions and
 * unconvertible trees come back as null instead of being thrown.
 */
package parser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;

import org.antlr.runtime.ANTLRInputStream;
import org.antlr.runtime.CommonTokenStream;

public class ParserImpl {

	public static ViewerNode parseProgram(InputStream in){
		AntlrNode r = doParse(in, "prog");
		return treeConvRec(r);
	}

	public static ViewerNode parseProgram(String prog){
		InputStream in = createStreamFromString(prog);
		AntlrNode r = doParse(in, "prog");
		return treeConvRec(r);
	}

	public static ViewerNode parseExpression(String expr){
		InputStream in = createStreamFromString(expr);
		AntlrNode r = doParse(in, "anyExpr");
		return treeConvRec(r);
	}

	private static AntlrNode doParse(InputStream in, String target){
		try {
			ANTLRInputStream input = new ANTLRInputStream(in);
			SplLexer lexer = new SplLexer(input);
			CommonTokenStream tokens = new CommonTokenStream(lexer);
			SplParser parser = new SplParser(tokens);
			// The adaptor is set before any rule runs, so the nodes the parser builds are
			// AntlrNode objects, which the casts below rely on.
			parser.setTreeAdaptor(new AntlrNodeAdaptor());
			AntlrNode r = null;
			// A target other than these four names leaves r null, and the caller then receives
			// null.
			if (target.equals("anyExpr")){
				r = (AntlrNode) parser.anyExpr().getTree();
			} else if (target.equals("expr")){
				r = (AntlrNode) parser.expr().getTree();
			} else if (target.equals("logExpr")){
				r = (AntlrNode) parser.logExpr().getTree();
			} else if (target.equals("prog")){
				r = (AntlrNode) parser.prog().getTree();
			}			
			return r;
		} catch(Exception e){
			System.out.println("Exception in parser: " + e);
			e.printStackTrace();
			return null;
		}
	}
	
	private static ViewerNode treeConvRec(AntlrNode n){
		// A failed parse, which doParse has printed, stays null; so does a tree that holds an
		// error node, which ANTLR has reported.
		if (n == null)
			return null;
		String type = "";
		// A node without a token, such as an empty root, or a token type outside tokenNames keeps
		// the empty type name, so the array is never indexed out of range.
		if (n.getToken() != null
				&& n.getToken().getType() >= 0
				&& n.getToken().getType() < SplParser.tokenNames.length){
			type = SplParser.tokenNames[n.getToken().getType()];
		}
		String text = n.getText();
		DefaultNode newNode = new DefaultNode(type, text);
		for (int i = 0; i < n.getChildCount(); i++){
			// A single child that is not an AntlrNode, or that fails to convert, discards the
			// whole tree: null is passed up through every level.
			if (!(n.getChild(i) instanceof AntlrNode))
				return null;
			AntlrNode child = (AntlrNode) n.getChild(i);
			ViewerNode newChild = treeConvRec(child);
			if (newChild == null)
				return null;
			newNode.addChild(newChild);
		}
		return newNode;
	}

	/**
	 * The text is encoded with the platform default charset, the same one ANTLRInputStream uses to
	 * decode when it is given no encoding.
	 */
	private static InputStream createStreamFromString(String inputText) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintWriter pw = new PrintWriter(baos);
		pw.print(inputText);
		// The flush is needed before toByteArray; otherwise characters still buffered in the
		// writer would be missing from the stream.
		pw.flush();
		return new ByteArrayInputStream(baos.toByteArray());
	}
	
}
