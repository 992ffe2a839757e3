/*
 * Shapes Arabic letters into their joined presentation forms with ICU's ArabicShaping in letter
 * mode; if shaping throws, the input comes back unchanged.
 */
package com.jt.AlAzkar_ite;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Gives Arabic letters their joined (contextual presentation) forms, kept in logical order:
 * the platform lays the text out right to left itself.
 */
public class UrduUtilities {
	public static String reshape(String text) {
		try {
			return new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text);
		} catch (ArabicShapingException e) {
			return text;
		}
	}
}
