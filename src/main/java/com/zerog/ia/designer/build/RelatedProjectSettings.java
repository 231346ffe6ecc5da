/*
 * Holds the list of locales to build; the setter keeps the given Vector itself, not a copy.
 */
package com.zerog.ia.designer.build;

import java.util.Vector;

public class RelatedProjectSettings
{
	private Vector localesToBuild = new Vector();

	public void setLocalesToBuild(Vector localesToBuild)
	{
		this.localesToBuild = localesToBuild;
	}
}
