/*
 * A panel action subclass adding no fields or methods.
 */
package com.zerog.ia.installer.actions;

public class InstallDirAction extends InstallPanelAction
{
}
