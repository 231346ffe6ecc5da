/*
 * Holds four public static boolean flags that start false and that any code may read or set.
 */
package com.zerog.ia.designer.customizers;

public class TAdvanced
{
	public static boolean x = false;
	public static boolean y = false;
	public static boolean z = false;
	public static boolean aa = false;
}
