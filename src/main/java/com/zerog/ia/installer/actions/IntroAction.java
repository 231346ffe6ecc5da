/*
 * A panel action subclass extended by the three feature intro variants.
 */
package com.zerog.ia.installer.actions;

public class IntroAction extends InstallPanelAction
{
}
