/*
 * Declares an InstallPiece subclass that adds nothing to its parent.
 */
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;

public class IntroActionRemoveFeatureConsole extends InstallPiece
{
}
