package com.bravaza.draw.boruto;

/**
 * IconFile is read from assets under Icon/, and IconStep under Level/.
 */
public class BravazaItem {

	public int Id;
	public String IconFile;
	public String Name;
	public String IconStep;
	public String FolderName;
	public BravazaItem(int id,String iconFile,String name,String levelFile,String folderName)
	{
		this.Id=id;
		this.IconFile=iconFile;
		this.Name=name;
		this.IconStep=levelFile;
		this.FolderName=folderName;
	}
}
