/*
 * A reboot action whose restart-when-needed flag starts false.
 */
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;

public class RebootAction extends InstallPiece
{
	private boolean restartWhenNeeded = false;

	/**
	 * The flag can only be switched on; nothing shown turns it back off.
	 */
	public void setRestartWhenNeeded()
	{
		restartWhenNeeded = true;
	}
}
