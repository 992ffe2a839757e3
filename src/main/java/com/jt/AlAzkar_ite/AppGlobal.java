/*
 * Holds the one shared MPlayer that every screen plays and pauses through.
 */
package com.jt.AlAzkar_ite;

public class AppGlobal {
	public static MPlayer player = new MPlayer();
}
