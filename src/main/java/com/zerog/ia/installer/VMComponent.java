/*
 * An install component with no extra members; Installer still lists it among its components.
 */
package com.zerog.ia.installer;

public class VMComponent extends InstallComponent
{
}
