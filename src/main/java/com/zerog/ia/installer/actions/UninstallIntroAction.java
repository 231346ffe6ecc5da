/*
 * A panel action subclass with no members of its own.
 */
package com.zerog.ia.installer.actions;

public class UninstallIntroAction extends InstallPanelAction
{
}
