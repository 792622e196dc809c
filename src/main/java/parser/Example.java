/*
 * Picks the ParserImpl entry by argument count and walks the resulting tree depth first, printing
 * each node by its toString.
 */
package parser;

/**
 * Prints the tree of the expression given as the argument or, with none, of the program on
 * standard input, one node a line, indented two spaces a level;
 * exits with status 1 when the parse fails.
 */
public class Example {

	public static void main(String[] args){
		ViewerNode root;
		if (args.length > 0)
			root = ParserImpl.parseExpression(args[0]);
		else
			root = ParserImpl.parseProgram(System.in);
		// Both parse calls signal failure with null, which print must never receive.
		if (root == null)
			System.exit(1);
		print(root, "");
	}

	private static void print(ViewerNode n, String indent){
		System.out.println(indent + n);
		for (int i = 0; i < n.getNumSubElements(); i++)
			print(n.getSubElement(i), indent + "  ");
	}

}
