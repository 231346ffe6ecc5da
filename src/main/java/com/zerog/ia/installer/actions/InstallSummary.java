/*
 * A panel action subclass declaring nothing beyond its parent.
 */
package com.zerog.ia.installer.actions;

public class InstallSummary extends InstallPanelAction
{
}
