grammar Spl;

options {
	output = AST;
}

tokens {
	ASSIGN = ':=';
	SEMI = ';';
	LPAREN = '(';
	RPAREN = ')';
	PLUS = '+';
	MINUS = '-';
	TIMES = '*';
	DIV = '/';
	EQ = '=';
	NE = '<>';
	LT = '<';
	LE = '<=';
	GT = '>';
	GE = '>=';
	AND = 'and';
	OR = 'or';
	NOT = 'not';
	IF = 'if';
	THEN = 'then';
	ELSE = 'else';
	WHILE = 'while';
	DO = 'do';
	END = 'end';
	PROG;
	BLOCK;
}

@header {
package parser;
}

@lexer::header {
package parser;
}

prog	: stmt* EOF -> ^(PROG stmt*) ;

stmt	: ID ASSIGN^ logExpr SEMI!
	| IF^ logExpr THEN! block (ELSE! block)? END!
	| WHILE^ logExpr DO! block END!
	;

block	: stmt* -> ^(BLOCK stmt*) ;

anyExpr	: logExpr EOF! ;

logExpr	: andExpr (OR^ andExpr)* ;

andExpr	: notExpr (AND^ notExpr)* ;

notExpr	: NOT^ notExpr
	| relExpr
	;

relExpr	: expr ((EQ | NE | LT | LE | GT | GE)^ expr)? ;

expr	: term ((PLUS | MINUS)^ term)* ;

term	: factor ((TIMES | DIV)^ factor)* ;

factor	: MINUS^ factor
	| INT
	| ID
	| LPAREN! logExpr RPAREN!
	;

ID	: ('a'..'z' | 'A'..'Z' | '_') ('a'..'z' | 'A'..'Z' | '0'..'9' | '_')* ;

INT	: '0'..'9'+ ;

WS	: (' ' | '\t' | '\r' | '\n')+ { $channel = HIDDEN; } ;
