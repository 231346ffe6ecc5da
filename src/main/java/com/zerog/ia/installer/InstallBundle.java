/*
 * An install piece whose short name is its bundle name with all whitespace removed, so "My Bundle"
 * gives "MyBundle".
 */
package com.zerog.ia.installer;

public class InstallBundle extends InstallPiece
{
	private String bundleName = null;

	public void setBundleName(String bundleName)
	{
		this.bundleName = bundleName;
	}

	public String getShortName()
	{
		return bundleName.replaceAll("\\s", "");
	}
}
