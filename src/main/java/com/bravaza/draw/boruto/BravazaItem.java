package com.bravaza.draw.boruto;

/**
 * IconFile is read from assets under Icon/, and LevelFile under Level/.
 */
public class BravazaItem {

	public int Id;
	public String IconFile;
	public String Name;
	public String LevelFile;
	public String FolderName;
	public BravazaItem(int id,String iconFile,String name,String levelFile,String folderName)
	{
		this.Id=id;
		this.IconFile=iconFile;
		this.Name=name;
		this.LevelFile=levelFile;
		this.FolderName=folderName;
	}
}
