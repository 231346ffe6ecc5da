/*
 * Gives each MagicFolder one directory piece below this host, which is created the first time it
 * is asked for.
 */
package com.zerog.ia.installer;

import com.zerog.ia.installer.actions.InstallDirectory;
import com.zerog.ia.installer.util.magicfolders.MagicFolder;

import java.util.Hashtable;

public class OSHost extends InstallPiece
{
	private Hashtable folders = new Hashtable();

	/**
	 * The Hashtable caches the directory, so repeated calls for the same folder return the same
	 * object and add it as a visual child only once.
	 */
	public InstallPiece getMagicFolderDirectory(MagicFolder magicFolder)
	{
		InstallDirectory folder = (InstallDirectory) folders.get(magicFolder);
		if (folder == null)
		{
			folder = new InstallDirectory();
			folder.setDestinationName(magicFolder.getName());
			addVisualChild(folder);
			folders.put(magicFolder, folder);
		}
		return folder;
	}
}
