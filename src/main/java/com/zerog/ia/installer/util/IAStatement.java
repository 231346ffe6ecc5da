/*
 * Wraps a statement string whose tokens can be replaced in place, with the current text returned
 * by toString.
 */
package com.zerog.ia.installer.util;

public class IAStatement
{
	private String statement;

	public IAStatement(String statement)
	{
		this.statement = statement;
	}

	/**
	 * Replaces every literal occurrence of token, not a regular expression, and keeps the result
	 * for later calls.
	 */
	public void replaceToken(String token, String value)
	{
		statement = statement.replace(token, value);
	}

	public String toString()
	{
		return statement;
	}
}
