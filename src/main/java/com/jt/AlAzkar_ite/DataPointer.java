/*
 * Links one content line, by index into AlAzkarIndex.mAllLines, to its audio file.
 */
package com.jt.AlAzkar_ite;

public class DataPointer {
	int DataLineIndex=0;
	public String AudioFilePath="";	
}
