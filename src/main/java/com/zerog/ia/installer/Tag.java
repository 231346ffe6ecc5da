/*
 * An empty marker type; installers and build configurations collect its instances.
 */
package com.zerog.ia.installer;

public class Tag
{
}
