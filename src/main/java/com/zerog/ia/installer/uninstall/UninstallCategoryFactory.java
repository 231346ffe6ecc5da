/*
 * Builds the default uninstall category labels by looking up each of four fixed names, in array
 * order, in the designer resource bundle under the UninstallCategory. prefix. It then replaces the
 * installer's category list with them.
 */
package com.zerog.ia.installer.uninstall;

import com.zerog.ia.installer.Installer;
import com.zerog.util.IAResourceBundle;

import java.util.Vector;

public class UninstallCategoryFactory
{
	private static final String[] DEFAULT_CATEGORIES = { "files", "folders", "shortcuts", "registry" };

	public void createDefaultUninstallCategories(Installer installer)
	{
		Vector categories = new Vector();
		for (int i = 0; i < DEFAULT_CATEGORIES.length; i++)
		{
			// A missing key makes the bundle lookup throw, which leaves the installer's list
			// unchanged.
			categories.addElement(IAResourceBundle.getValue("UninstallCategory." + DEFAULT_CATEGORIES[i]));
		}
		installer.setUninstallCategories(categories);
	}
}
