/*
 * An install piece that stores a group name through its only setter.
 */
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;

public class ActionGroup extends InstallPiece
{
	private String groupName = null;

	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}
}
