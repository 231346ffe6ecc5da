/*
 * A panel action subclass that declares nothing beyond its parent.
 */
package com.zerog.ia.installer.actions;

public class InstallCompleteAction extends InstallPanelAction
{
}
