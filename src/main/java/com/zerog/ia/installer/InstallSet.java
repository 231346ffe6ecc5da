/*
 * Holds an install set's name and image path and file name, which are set through setters and have
 * no getters here.
 */
package com.zerog.ia.installer;

public class InstallSet extends InstallPiece
{
	private String installSetName = null;
	private String imagePath = null;
	private String imageName = null;

	public void setInstallSetName(String installSetName)
	{
		this.installSetName = installSetName;
	}

	public void setImagePath(String imagePath)
	{
		this.imagePath = imagePath;
	}

	public void setImageName(String imageName)
	{
		this.imageName = imageName;
	}
}
