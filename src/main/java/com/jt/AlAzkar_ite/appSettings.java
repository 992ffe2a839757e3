/*
 * Holds the reader's display choices as static fields shared across screens, with defaults.
 */
package com.jt.AlAzkar_ite;

import android.graphics.Color;

public class appSettings {
	public static int appFontSize=25;
	public static String appFontFace = "IslamicFontnew";
	public static int appHeadingColor = Color.WHITE;
	public static int appHadithFontColor = Color.WHITE;
}
