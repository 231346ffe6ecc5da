/*
 * A panel action subclass that adds no members to InstallPanelAction.
 */
package com.zerog.ia.installer.actions;

public class ChooseInstallSetAction extends InstallPanelAction
{
}
