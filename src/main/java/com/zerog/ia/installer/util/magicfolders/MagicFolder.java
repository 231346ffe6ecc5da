/*
 * A static registry of named folders keyed by integer id. Only the init method fills it, and
 * putIfAbsent keeps the first entry per id, so repeated init calls replace nothing. get returns
 * null for an unregistered id, including before init runs.
 */
package com.zerog.ia.installer.util.magicfolders;

import java.util.Hashtable;

public class MagicFolder
{
	private static Hashtable folders = new Hashtable();
	private String name;

	private MagicFolder(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public static void initCustomizableMagicFolders()
	{
		folders.putIfAbsent(Integer.valueOf(155), new MagicFolder("$USER_INSTALL_DIR$"));
		folders.putIfAbsent(Integer.valueOf(158), new MagicFolder("$USER_SHORTCUTS$"));
	}

	public static MagicFolder get(int id)
	{
		return (MagicFolder) folders.get(Integer.valueOf(id));
	}
}
