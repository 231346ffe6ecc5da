/*
 * An install piece with no members of its own, using only inherited tree and rule handling.
 */
package com.zerog.ia.installer;

public class Billboard extends InstallPiece
{
}
