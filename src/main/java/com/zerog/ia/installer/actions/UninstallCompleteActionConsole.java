/*
 * Extends InstallPiece directly, not InstallPanelAction like its sibling, and adds nothing.
 */
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;

public class UninstallCompleteActionConsole extends InstallPiece
{
}
