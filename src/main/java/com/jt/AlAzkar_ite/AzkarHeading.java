/*
 * One heading: its line index in the shared line list, its content pointers and audio path.
 */
package com.jt.AlAzkar_ite;

import java.util.ArrayList;
import java.util.List;

public class AzkarHeading {
	public int LineIndex ;
	public List<DataPointer> DataPointers=new ArrayList<DataPointer>();
	public String AudioFilePath;
	public AzkarHeading()
	{
		DataPointers.clear();
		AudioFilePath="";
	}
}
