/*
 * A panel action subclass that adds no fields or methods.
 */
package com.zerog.ia.installer.actions;

public class UninstallAllOrFeaturesAction extends InstallPanelAction
{
}
