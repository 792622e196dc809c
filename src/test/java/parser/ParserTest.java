/*
 * Flattens each parsed tree to a bracketed string and compares it with expected shapes, covering
 * programs, precedence, null on failure, labels and lexing.
 */
package parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class ParserTest {

	/**
	 * Renders a tree on one line, each node as [name text children...].
	 */
	private static String render(ViewerNode n){
		// Builds labels from getName and getText rather than toString, so a leaf renders as [ID
		// x].
		String s = "[" + n.getName() + " " + n.getText();
		for (int i = 0; i < n.getNumSubElements(); i++)
			s += " " + render(n.getSubElement(i));
		return s + "]";
	}

	@Test
	public void parsesProgramFromStringAndStream(){
		// No separator follows end before while; each branch and loop body becomes its own BLOCK.
		String prog = "x := 1; if x > 0 then y := x; else y := 0; end while x do x := x - 1; end";
		String tree = "[PROG PROG [ASSIGN := [ID x] [INT 1]]"
				+ " [IF if [GT > [ID x] [INT 0]] [BLOCK BLOCK [ASSIGN := [ID y] [ID x]]]"
				+ " [BLOCK BLOCK [ASSIGN := [ID y] [INT 0]]]]"
				+ " [WHILE while [ID x] [BLOCK BLOCK [ASSIGN := [ID x] [MINUS - [ID x] [INT 1]]]]]]";
		assertEquals(tree, render(ParserImpl.parseProgram(prog)));
		assertEquals(tree, render(ParserImpl.parseProgram(new ByteArrayInputStream(prog.getBytes()))));
		// An empty program yields a childless PROG root, not null.
		assertEquals("[PROG PROG]", render(ParserImpl.parseProgram("")));
	}

	@Test
	public void expressionKeepsPrecedenceAssociativityAndParentheses(){
		// Left associativity groups 1 - 2 - 3 as (1 - 2) - 3; * binds tighter.
		assertEquals("[MINUS - [MINUS - [INT 1] [INT 2]] [TIMES * [INT 3] [PLUS + [INT 4] [ID x]]]]",
				render(ParserImpl.parseExpression("1 - 2 - 3 * (4 + x)")));
		// Unary minus makes a one-child MINUS; or binds loosest, then and, not, comparison.
		assertEquals("[OR or [ID a] [AND and [ID b] [NOT not [LT < [ID c] [MINUS - [INT 1]]]]]]",
				render(ParserImpl.parseExpression("a or b and not c < -1")));
	}

	@Test
	public void oldExpressionCallMatchesAndFailsWithNull(){
		assertEquals(render(ParserImpl.parseExpression("1 + 2 * x")),
				render(ParserUtilOld.createExpressionTree("1 + 2 * x")));
		assertNull(ParserUtilOld.createExpressionTree("1 +"));
		assertNull(ParserImpl.parseExpression("(1"));
		assertNull(ParserImpl.parseProgram("x := 1 +;"));
	}

	@Test
	public void nodeLabels(){
		// DefaultNode omits a null text or one equal to its name.
		assertEquals("ID x", new DefaultNode("ID", "x").toString());
		assertEquals("ID", new DefaultNode("ID", null).toString());
		assertEquals("PROG", new DefaultNode("PROG", "PROG").toString());
		assertEquals("ID:x (2)", new NodeInfo("ID", "x", 2).toString());
		assertEquals("PROG (0)", new NodeInfo("PROG", null, 0).toString());
	}

	@Test
	public void keywordPrefixesAndTwoCharOperatorsLexAsOneToken(){
		// Keyword-prefixed identifiers stay IDs, and <= lexes as one LE token.
		assertEquals("[LE <= [ID iffy] [ID end1]]", render(ParserImpl.parseExpression("iffy <= end1")));
		assertEquals("[NE <> [ID a] [INT 1]]", render(ParserImpl.parseExpression("a <> 1")));
	}

}
