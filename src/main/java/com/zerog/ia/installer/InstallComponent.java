/*
 * An install piece carrying a name, a short name, a comment and a key file. It can detach itself
 * from both the visual tree and the install graph.
 */
package com.zerog.ia.installer;

public class InstallComponent extends InstallPiece
{
	private String componentName = null;
	private String shortName = null;
	private String comment = null;
	private FileAction keyFile = null;

	public String getComponentName()
	{
		return componentName;
	}

	public void setComponentName(String componentName)
	{
		this.componentName = componentName;
	}

	public String getShortName()
	{
		return shortName;
	}

	public void setShortName(String shortName)
	{
		this.shortName = shortName;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public void setKeyFile(FileAction keyFile)
	{
		this.keyFile = keyFile;
	}

	/**
	 * Clears the visual parent link itself, because removeVisualChild only updates the parent's
	 * list.
	 */
	public void removeFromTrees()
	{
		if (getVisualParent() != null)
		{
			getVisualParent().removeVisualChild(this);
			setVisualParent(null);
		}
		// Walks the parents from the end, because each removeInstallChild call also drops that
		// parent from installParents, which would shift later indices in a forward loop.
		for (int i = (installParents == null) ? 0 : installParents.size(); i > 0; i--)
		{
			((InstallPiece) installParents.elementAt(i - 1)).removeInstallChild(this);
		}
		// Uses the same backward walk for children, because removeInstallChild removes each one
		// from installChildren as it goes.
		for (int i = (installChildren == null) ? 0 : installChildren.size(); i > 0; i--)
		{
			removeInstallChild((InstallPiece) installChildren.elementAt(i - 1));
		}
	}
}
