/*
 * An install piece that points at a target piece, with flags for using the installed file and for
 * uninstalling.
 */
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;

public class CreateShortcut extends InstallPiece
{
	private InstallPiece targetAction = null;
	private boolean useInstalledFile = false;
	private boolean shouldUninstall = false;

	public InstallPiece getTargetAction()
	{
		return targetAction;
	}

	/**
	 * A non-null target gets this shortcut registered as its listener, so that
	 * notifyAllTargetListeners can clear it later. Null, as that method passes, registers nothing,
	 * and setting the same target twice registers this shortcut twice.
	 */
	public void setTargetAction(InstallPiece targetAction)
	{
		this.targetAction = targetAction;
		if (targetAction != null)
		{
			targetAction.addTargetListener(this);
		}
	}

	public void setUseInstalledFile(boolean useInstalledFile)
	{
		this.useInstalledFile = useInstalledFile;
	}

	public void setShouldUninstall(boolean shouldUninstall)
	{
		this.shouldUninstall = shouldUninstall;
	}
}
