/*
 * A piece that names a resource by path and file name, with a flag for install-time use. It also
 * offers a static check that sorts files by whether they open as a ZIP archive.
 */
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public class Subinstaller extends InstallPiece
{
	private String resourcePath = null;
	private String resourceName = null;
	private boolean usesInstallTimeSubInstaller = false;

	public String getResourcePath()
	{
		return resourcePath;
	}

	public void setResourcePath(String resourcePath)
	{
		this.resourcePath = resourcePath;
	}

	public String getResourceName()
	{
		return resourceName;
	}

	public void setResourceName(String resourceName)
	{
		this.resourceName = resourceName;
	}

	public boolean getUsesInstallTimeSubInstaller()
	{
		return usesInstallTimeSubInstaller;
	}

	public void setUsesInstallTimeSubInstaller(boolean usesInstallTimeSubInstaller)
	{
		this.usesInstallTimeSubInstaller = usesInstallTimeSubInstaller;
	}

	/**
	 * A missing file gives false. A file that opens as a ZIP gives false, and one that fails to
	 * open with an IOException gives true. For example, a file holding just the bytes of "old" is
	 * reported as old, while a ZIP with a project.iap entry is not.
	 */
	public static boolean isOldMergeModule(File file)
	{
		if (!file.exists())
		{
			return false;
		}
		try
		{
			new ZipFile(file).close();
			return false;
		}
		catch (IOException e)
		{
			return true;
		}
	}
}
