/*
 * Expands the project-directory token in file paths using the project file set on one shared
 * instance.
 */
package com.zerog.ia.installer.util;

import java.io.File;

public class ZGPathManager
{
	private static ZGPathManager instance = new ZGPathManager();
	private File projectFile = null;

	public static ZGPathManager getInstance()
	{
		return instance;
	}

	public void setProjectFile(File projectFile)
	{
		this.projectFile = projectFile;
	}

	/**
	 * A null path or no project file yet returns path unchanged. Otherwise each literal
	 * $IA_PROJECT_DIR$ becomes the absolute project file's parent folder, so with project
	 * /home/u/p/My.iap, $IA_PROJECT_DIR$/modules becomes /home/u/p/modules.
	 */
	public String getSubstitutedFilePath(String path)
	{
		if (path == null || projectFile == null)
		{
			return path;
		}
		return path.replace("$IA_PROJECT_DIR$", projectFile.getAbsoluteFile().getParent());
	}
}
